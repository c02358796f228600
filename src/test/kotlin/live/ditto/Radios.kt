// Test support for the transport tests: the app's radios on Robolectric, ready for Ditto's Bluetooth LE and WiFi Aware platforms.
package live.ditto

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.net.wifi.aware.WifiAwareManager
import android.os.Looper
import live.ditto.stubs.ShadowWifiAwareStack
import live.ditto.transports.DittoSyncPermissions
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

class Radios(private val app: Application) {
    val adapter: BluetoothAdapter = app.getSystemService(BluetoothManager::class.java)!!.adapter

    /** Grants what Ditto asks for, turns Bluetooth on and says the device has WiFi Aware. */
    fun on(): Radios = apply {
        shadowOf(app).grantPermissions(*DittoSyncPermissions(app).requiredPermissions().toTypedArray())
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_AWARE, true)
    }

    val scans get() = adapter.bluetoothLeScanner?.let { shadowOf(it).activeScans }.orEmpty()
    val advertisingSets get() = adapter.bluetoothLeAdvertiser?.let { shadowOf(it).advertisingSetRequestCount } ?: 0
    private val awareStack get() = Shadow.extract<ShadowWifiAwareStack>(app.getSystemService(WifiAwareManager::class.java))
    val awarePublications get() = awareStack.publications

    /** The system ends the WiFi Aware session, as when WiFi goes off. */
    fun endAwareSession() = awareStack.attached!!.onAwareSessionTerminated()

    companion object {
        /** Runs the main looper until [check] holds, for at most five seconds; the platforms also work on threads of their own. */
        fun until(what: String, check: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (!check()) {
                if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        fun transports(ditto: Ditto) = ditto.getTransportDiagnostics().transports.map { it.connectionType }.toSet()
    }
}
