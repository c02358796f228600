/*
 * Works out which Android permissions peer-to-peer sync needs on the running SDK level and reports
 * the ones the app lacks. Lists for Bluetooth client, Bluetooth server and WiFi Aware are built
 * from Build.VERSION.SDK_INT, and location is added on newer SDKs only when the manifest declares
 * the scan permission without the never-for-location flag. missingPermissions checks each listed
 * permission, splits the gaps by whether the manifest declares them, logs each group and returns
 * every ungranted one. A null Context switches all checks off.
 */
package live.ditto.transports

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import live.ditto.DittoLog

internal class DittoSyncPermissions(private val context: Context?) {
    companion object {
        const val TAG = "DittoSyncPermissions"

        /**
         * True for anything not currently granted, whether the user denied it or the manifest
         * never requested it.
         */
        private fun isNotGranted(
            permission: String,
            context: Context
        ): Boolean =
            PackageManager.PERMISSION_GRANTED !=
                ContextCompat.checkSelfPermission(
                    context,
                    permission
                )

        /**
         * Reads the app's own package info to see whether the permission is requested in its
         * manifest.
         */
        private fun isDeclaredInManifest(
            permission: String,
            context: Context
        ): Boolean =
            context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions!!
                .any { it == permission }

        // Returns null when the permission is not requested in the manifest.
        private fun assertedNeverForLocation(
            permission: String,
            context: Context
        ): Boolean? =
            context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .let { pi ->
                    pi.requestedPermissions!!.zip(pi.requestedPermissionsFlags!!.toTypedArray())
                        .find { it.first == permission }
                        ?.second
                        ?.let { (it and PackageInfo.REQUESTED_PERMISSION_NEVER_FOR_LOCATION) != 0 }
                }
    }

    /**
     * Defaults to the full list; the per-transport helpers below pass narrower lists. The result
     * holds every ungranted permission, in input order, whichever log group it falls in.
     */
    fun missingPermissions(permissions: List<String> = requiredPermissions()): Array<String> {
        val missing =
            if (context != null) {
                permissions.filter { isNotGranted(it, context) }
            } else {
                // No Context here, nothing can be checked
                emptyList()
            }

        // Declared but ungranted permissions need a runtime grant from the user; undeclared ones
        // can never be granted until added to the manifest.
        val (manuallyGrantedByUser, missingFromManifest) =
            if (context != null) {
                missing.partition { isDeclaredInManifest(it, context) }
            } else {
                Pair(emptyList<String>(), emptyList<String>())
            }

        if (manuallyGrantedByUser.isNotEmpty()) {
            DittoLog.e(
                TAG,
                "Ditto is missing required permission(s) that must be manually granted by a user: " +
                    "${manuallyGrantedByUser.joinToString(", ")}. " +
                    "Please check app settings for denied permissions and confirm you call ActivityCompat.requestPermissions(). " +
                    "<https://docs.vendor.example/android/installation#android-platform-permissions>"
            )
        }

        if (missingFromManifest.isNotEmpty()) {
            DittoLog.e(
                TAG,
                "Ditto is missing required permission(s) that need to be declared in the app manifest: " +
                    "${missingFromManifest.joinToString(", ")}. " +
                    "Please check your AndroidManifest.xml. " +
                    "<https://docs.vendor.example/android/installation#android-platform-permissions>"
            )
        }

        // With a null Context this is an empty array and nothing is logged, so callers cannot tell
        // it apart from all permissions being granted.
        return missing.toTypedArray()
    }

    internal fun missingBluetoothClientPermissions() = missingPermissions(requiredBluetoothClientPermissions())

    internal fun missingBluetoothServerPermissions() = missingPermissions(requiredBluetoothServerPermissions())

    internal fun missingWiFiAwarePermissions() = missingPermissions(requiredWifiAwarePermissions())

    /**
     * These permissions are required for bluetooth scans to work
     */
    private fun requiredBluetoothClientPermissions(): List<String> =
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            val permissions =
                mutableListOf(
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.BLUETOOTH_SCAN"
                )
            // Only an explicit false adds location: the permission is declared and lacks the
            // never-for-location flag. A null result (not declared) or a set flag leaves the list
            // as CONNECT and SCAN only.
            if (context != null && false == assertedNeverForLocation("android.permission.BLUETOOTH_SCAN", context)) {
                permissions.addAll(listOf("android.permission.ACCESS_FINE_LOCATION"))
            }
            permissions
        } else if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        ) {
            // On SDK levels Q up to but not including S, Bluetooth scanning is gated by fine
            // location alone.
            listOf(
                "android.permission.ACCESS_FINE_LOCATION"
            )
        } else {
            listOf("android.permission.ACCESS_COARSE_LOCATION")
        }

    /**
     * Advertising side: runtime Bluetooth permissions from S on, the older install-time pair below
     * S.
     */
    private fun requiredBluetoothServerPermissions(): List<String> =
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            listOf(
                "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.BLUETOOTH_CONNECT"
            )
        } else {
            listOf(
                "android.permission.BLUETOOTH",
                "android.permission.BLUETOOTH_ADMIN"
            )
        }

    /**
     * Permissions required for WiFi Aware discovery
     */
    private fun requiredWifiAwarePermissions(): List<String> {
        val permissions =
            mutableListOf(
                "android.permission.INTERNET",
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.CHANGE_NETWORK_STATE",
                "android.permission.ACCESS_WIFI_STATE",
                "android.permission.CHANGE_WIFI_STATE"
            )

        // From TIRAMISU on, NEARBY_WIFI_DEVICES is needed, and fine location follows the same
        // never-for-location rule as Bluetooth scanning.
        if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
            permissions.add("android.permission.NEARBY_WIFI_DEVICES")
            if (context != null &&
                false == assertedNeverForLocation("android.permission.NEARBY_WIFI_DEVICES", context)
            ) {
                permissions.add("android.permission.ACCESS_FINE_LOCATION")
            }
        } else {
            // Below TIRAMISU, WiFi Aware always needs fine location.
            permissions.add("android.permission.ACCESS_FINE_LOCATION")
        }

        return permissions
    }

    /**
     * Gets a list of permissions required for Ditto sync
     */
    fun requiredPermissions(): List<String> =
        ArrayList<String>().apply {
            // Client, server and WiFi Aware lists are joined in that order; distinct then drops
            // repeats, keeping the first. For example, on SDK 30 ACCESS_FINE_LOCATION comes from
            // both the client and WiFi Aware lists but appears once.
            addAll(requiredBluetoothClientPermissions())
            addAll(requiredBluetoothServerPermissions())
            addAll(requiredWifiAwarePermissions())
        }.distinct()
}
