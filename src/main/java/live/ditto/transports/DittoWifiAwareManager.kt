/*
 * Decides when WiFi Aware should run and starts or stops a WifiAwarePlatform based on app
 * foreground state, WiFi Aware availability, battery power and a background mode read from the
 * Ditto handle. Broadcast receivers and the public update methods change state fields and then
 * call applyWifiAwareState, which makes its start or stop decision on the main thread. A watchdog
 * timer asks the platform every 5 seconds whether it is stale and resets it if so. close() stops
 * the timer, releases the platform and unregisters the receivers, and afterwards isShuttingDown
 * prevents any further start.
 */
package live.ditto.transports

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.aware.WifiAwareManager
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import live.ditto.DittoLog
import live.ditto.internal.ffi.DittoHandle
import live.ditto.internal.ffi.FfiResource
import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.internal.swig.ffi.dittoffiConstants
import live.ditto.internal.swig.ffi.dittoffi_transport_wifi_aware_background_mode_t

internal class DittoWifiAwareManager(
    private val context: Context,
    dittoHandleWrapper: DittoHandle
) {
    /**
     * applyWifiAwareState, the watchdog check and receiver registration and unregistration are all
     * posted here, so the start and stop decisions run on the main thread.
     */
    private val mainHandler = Handler(context.mainLooper)
    internal val uuid: String = UUID.randomUUID().toString()
    private var manager: WifiAwareManager? = null
    private var watchdogTimer: Timer? = null

    /**
     * Asks the platform to restore its earlier advertising and scanning states; this does nothing
     * when no platform exists, for example after close().
     */
    fun refreshPermissions() {
        wifiAwarePlatform?.restorePreviousAdvertisingScanningStates()
    }
    private var wifiAwareStateReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent is ignored when the device has no WiFi Aware service, because manager
            // then stays null.
            if (intent.action == WifiAwareManager.ACTION_WIFI_AWARE_STATE_CHANGED && manager != null) {
                if (manager!!.isAvailable) {
                    DittoLog.d(
                        TAG,
                        "WiFi Aware available"
                    )
                    // Acts only on a change from unavailable to available, so repeated "available"
                    // broadcasts do not restart WiFi Aware.
                    if (!wifiAwareAvailable) {
                        wifiAwareAvailable = true
                        hasSeenWifiAware = true
                        // Ensures that aware is stopped if it is already running
                        // when the receiver here receives the "isAvailable -> true" message
                        stopWifiAware()
                        // Re-apply the state after a delay of 1 second
                        mainHandler.postDelayed({ applyWifiAwareState() }, initPlatformToken, 1000)
                    }
                } else {
                    DittoLog.d(
                        TAG,
                        "WiFi Aware NOT available"
                    )
                    // With the app in the foreground this only logs the unavailability warning;
                    // the platform is stopped only if shouldStop allows it.
                    wifiAwareAvailable = false
                    applyWifiAwareState()
                }
            }
        }
    }

    private var appInForeground = false
    private var wifiAwareAvailable = false

    /**
     * Becomes true the first time WiFi Aware is seen as available; it only controls whether the
     * "now unavailable" warning is logged, so devices that never had WiFi Aware stay silent.
     */
    private var hasSeenWifiAware = false

    // Battery Support
    private var isOnBattery = false

    private val batteryInfoReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            ctxt: Context,
            intent: Intent
        ) {
            // EXTRA_PLUGGED is 0 when running on battery; a missing extra gives -1, which counts
            // as plugged in.
            val newState = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == 0
            // Battery broadcasts that do not change the plugged state are skipped, so the state is
            // only re-applied on a real change.
            if (newState != isOnBattery) {
                updateDeviceIsOnBattery(newState)
            }
        }
    }

    // background mode
    private var backgroundMode =
        dittoffi_transport_wifi_aware_background_mode_t.DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF

    // Shutting down safeguard, so we do not start WiFi aware once we are shut down.
    private var isShuttingDown = false

    // Keep track of Wifi Aware Platform
    private var wifiAwarePlatform: WifiAwarePlatform? = null
    /**
     * Tags the delayed re-apply so that stopWifiAware can remove the pending callbacks carrying
     * this token.
     */
    private val initPlatformToken = Any()

    init {
        // Initialise
        context.getSystemService(Context.WIFI_AWARE_SERVICE)?.let {
            // On a device without this service, manager stays null and wifiAwareAvailable stays
            // false.
            manager = it as WifiAwareManager
            wifiAwareAvailable = manager?.isAvailable ?: false
            if (wifiAwareAvailable) {
                hasSeenWifiAware = true
            }
        }
        // Register receivers on the UI thread
        mainHandler.post {
            context.registerReceiver(
                wifiAwareStateReceiver,
                IntentFilter(WifiAwareManager.ACTION_WIFI_AWARE_STATE_CHANGED)
            )
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current plug
            // state right after registering, which sets isOnBattery.
            context.registerReceiver(
                batteryInfoReceiver,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
        }

        // Update background mode from the ditto handle
        dittoHandleWrapper.with { d ->
            if (d != null) {
                // The u64 parameter is narrowed to Int for swigToEnum. The platform is only
                // created when a handle exists, so with a null handle every later start or stop
                // does nothing.
                val value = dittoffi.dittoffi_ditto_get_system_parameter_u64(
                    d,
                    dittoffiConstants.DITTOFFI_TRANSPORTS_WIFI_AWARE_BACKGROUND_MODE_NAME
                ).success.toInt()
                backgroundMode = dittoffi_transport_wifi_aware_background_mode_t.swigToEnum(value)
                // The platform holds this manager only through a weak reference, so the platform
                // does not keep the manager reachable.
                wifiAwarePlatform = WifiAwarePlatform(context, d, WeakReference(this@DittoWifiAwareManager))
            } else {
                backgroundMode = dittoffi_transport_wifi_aware_background_mode_t.DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF
            }
        }
        initWatchdog()
    }

    private fun initWatchdog() {
        // The timer runs on a daemon thread, so it does not keep the JVM alive.
        watchdogTimer = Timer("ditto-wifi-aware-watchdog", true)
        val task = object : TimerTask() {
            override fun run() {
                // The timer thread only schedules the check; the staleness test and the reset run
                // on the main thread.
                mainHandler.post {
                    wifiAwarePlatform?.let {
                        if (it.isStale()) {
                            DittoLog.w(
                                TAG,
                                "Staleness detected in WiFi Aware. It may not be functioning properly. Ditto will attempt to restart WiFi Aware to recover."
                            )
                            wifiAwarePlatform?.resetWifiAware()
                        }
                    }
                }
            }
        }
        // The first check runs immediately and then every 5000 ms until close() cancels the timer.
        watchdogTimer?.scheduleAtFixedRate(task, 0, 5000)
    }

    fun updateAppInForeground(appInForeground: Boolean) {
        this.appInForeground = appInForeground
        applyWifiAwareState()
    }

    fun updateDeviceIsOnBattery(value: Boolean) {
        DittoLog.d(TAG, "isOnBattery state changed, oldValue = $isOnBattery, newValue = $value")
        isOnBattery = value
        applyWifiAwareState()
    }

    /**
     * Only stores the new mode; it takes effect the next time applyWifiAwareState runs.
     */
    fun updateBackgroundModeParam(value: Int) {
        this.backgroundMode =
            dittoffi_transport_wifi_aware_background_mode_t.swigToEnum(value)
    }

    private fun applyWifiAwareState() {
        // Call on Main thread
        mainHandler.post {
            wifiAwarePlatform?.let {
                // A start requires the app in the foreground, no shutdown in progress and a
                // platform not already started. Background modes never cause a start; they only
                // keep a running platform from being stopped.
                val shouldStartGivenCurrentState =
                    appInForeground && !isShuttingDown && !it.isStarted

                val shouldStart = shouldStartGivenCurrentState && wifiAwareAvailable
                // Example: foreground, not started, available earlier but unavailable now leads to
                // the warning and no start.
                if (shouldStartGivenCurrentState && hasSeenWifiAware && !wifiAwareAvailable) {
                    DittoLog.w(
                        TAG, "Could not start WiFi Aware: Android reported that WiFi Aware is now unavailable." +
                            "Please check that WiFi and Location services are enabled." +
                            "If problems persist try manually putting the app in the background and then re-opening it to retry."
                    )
                }

                if (shouldStart) {
                    DittoLog.d(
                        TAG,
                        "startWifiAware() wifiAwareAvailable: $wifiAwareAvailable appInForeground: $appInForeground isShuttingDown: $isShuttingDown isOnBattery: $isOnBattery"
                    )
                    startWifiAware()
                } else if (shouldStop()) {
                    DittoLog.d(
                        TAG,
                        "stopWifiAware() wifiAwareAvailable: $wifiAwareAvailable appInForeground: $appInForeground isShuttingDown: $isShuttingDown isOnBattery: $isOnBattery"
                    )
                    stopWifiAware()
                }
            }
        }
    }

    /**
     * Checks are made in this order: shutting down always stops; foreground never stops; then by
     * mode, BEST_EFFORT_ON keeps running, OFF stops, OFF_ON_BATTERY_ONLY stops only on battery,
     * and any other mode stops. For example, in the background with OFF_ON_BATTERY_ONLY and the
     * device plugged in, this returns false and a running platform keeps going.
     */
    private fun shouldStop(): Boolean {
        if (isShuttingDown) { return true }
        if (appInForeground) { return false }

        if (backgroundMode ==
            dittoffi_transport_wifi_aware_background_mode_t.DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_BEST_EFFORT_ON
        ) {
            return false
        }

        if (backgroundMode ==
            dittoffi_transport_wifi_aware_background_mode_t.DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF
        ) {
            return true
        }

        // check off on battery
        if (backgroundMode ==
            dittoffi_transport_wifi_aware_background_mode_t.DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF_ON_BATTERY_ONLY
        ) {
            return isOnBattery
        }

        return true
    }

    private fun stopWifiAware() {
        // stop wifi aware and cancel any pending delayed re-apply
        this.wifiAwarePlatform?.stop()
        mainHandler.removeCallbacksAndMessages(initPlatformToken)
    }

    private fun startWifiAware() {
        // There is nothing to start when no platform was created or after close().
        val platform = this.wifiAwarePlatform ?: return

        // Log the available WiFi Aware resources
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_WIFI_STATE
                ) == PermissionChecker.PERMISSION_GRANTED
            ) {
                val wifiAwareAvailableResources = manager?.availableAwareResources
                val maxDataPathSessionCount =
                    wifiAwareAvailableResources?.availableDataPathsCount
                val subSessionCount =
                    wifiAwareAvailableResources?.availableSubscribeSessionsCount
                val pubSessionCount =
                    wifiAwareAvailableResources?.availablePublishSessionsCount
                DittoLog.d(
                    TAG,
                    "WiFi Aware resources - dataPath: $maxDataPathSessionCount subSession: $subSessionCount pubSession: $pubSessionCount")
            } else {
                DittoLog.d(
                    TAG,
                    "WiFi Aware resources - no permission to check"
                )
            }
        }

        // Checked again here because startWifiAware is also reached from paths where the started
        // state may have changed since the caller checked it.
        if (platform.isStarted) {
            DittoLog.d(
                TAG,
                "WiFi Aware already started - skipping"
            )
            return
        }

        platform.start()
    }

    @Throws(Exception::class)
    fun close() {
        DittoLog.w(TAG, "close()")
        this.watchdogTimer?.cancel()
        this.watchdogTimer = null
        // Set before the platform is released so that any applyWifiAwareState already queued sees
        // the shutdown and does not start.
        this.isShuttingDown = true
        this.wifiAwarePlatform?.let {
            it.close()
            FfiResource.release(it)
            // Dropping the reference makes any later refreshPermissions, watchdog check or apply
            // call a no-op.
            this.wifiAwarePlatform = null
        }

        // Unregistering is posted to the same handler as registration, so it always runs after the
        // receivers were registered.
        mainHandler.post {
            this.wifiAwareStateReceiver?.let {
                context.unregisterReceiver(it)
            }
            this.wifiAwareStateReceiver = null
            context.unregisterReceiver(batteryInfoReceiver)
        }
    }

    companion object {
        private const val TAG = "DittoWifiAwareManager"
    }
}
