/*
 * Follows the Bluetooth adapter's on/off state through a broadcast receiver and owns at most one
 * StableBluetoothPlatform, whose client and server sides it disables and enables to match that
 * state. The receiver is registered in init and unregistered by close, and both steps are posted
 * to the main looper, so they run in that order on one thread. start builds the platform once,
 * retains it through FfiResource and attaches the BLE client and server transports to the Ditto
 * handle; stop closes and releases it. The reset, disable-report and permission calls forward to
 * the platform and do nothing while no platform exists.
 */
package live.ditto.transports.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import live.ditto.DittoLog
import live.ditto.internal.ffi.DittoHandle
import live.ditto.internal.ffi.FfiResource
import live.ditto.transports.DittoBluetoothLeConfig

@SuppressLint("MissingPermission")
@Suppress("ConstPropertyName")
internal class DittoBluetoothManager(
    val context: Context,
    private val dittoHandleWrapper: DittoHandle,
    val config: DittoBluetoothLeConfig,
) {
    /**
     * Null until start creates it and again after stop; every use goes through ?. so forwarding
     * calls are no-ops while it is absent.
     */
    internal var bluetoothPlatform: StableBluetoothPlatform? = null
    /**
     * Read only by start, where null falls back to 300.
     */
    private val mtuRequest: Int? = config.mtuRequest

    private companion object {
        const val TAG = "DittoBluetoothManager"
        /**
         * Wait after STATE_ON before enabling the platform, while RESTART_DELAY_MS is the gap
         * between disabling and re-enabling in requestReset.
         */
        const val START_DELAY_MS = 500L
        const val RESTART_DELAY_MS = 1000L
    }

    private var receiver: BroadcastReceiver? = null
    internal var bleEnabled = false
    /**
     * Incremented inside the delayed restart just before logging, so the first reset logs 1, the
     * second 2.
     */
    private var platformResets = 0

    init {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    // With ERROR as the default, an intent lacking the extra matches no branch and
                    // is ignored.
                    val currentState = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR,
                    )
                    when (currentState) {
                        BluetoothAdapter.STATE_OFF -> {
                            DittoLog.i(TAG, "BluetoothAdapter STATE_OFF")
                        }

                        BluetoothAdapter.STATE_ON -> {
                            DittoLog.i(TAG, "BluetoothAdapter STATE_ON")
                            // The flag changes at once but the platform is enabled only after
                            // START_DELAY_MS; the platform is read when the task runs, so if stop
                            // ran meanwhile nothing is enabled.
                            bleEnabled = true
                            Handler(context.mainLooper).postDelayed(
                                {
                                    bluetoothPlatform?.enableClient()
                                    bluetoothPlatform?.enableServer()
                                },
                                START_DELAY_MS,
                            )
                        }

                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            DittoLog.i(TAG, "BluetoothAdapter STATE_TURNING_OFF")
                            // Acts on TURNING_OFF rather than OFF so the platform is disabled
                            // while the adapter is still shutting down; reportDisabled only posts
                            // its work, so it reaches the platform after the disable calls below.
                            bleEnabled = false
                            reportDisabled()
                            bluetoothPlatform?.disableClient()
                            bluetoothPlatform?.disableServer()
                        }

                        BluetoothAdapter.STATE_TURNING_ON -> {
                            DittoLog.i(TAG, "BluetoothAdapter STATE_TURNING_ON")
                        }
                    }
                }
            }
        }

        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = bluetoothManager.adapter
        // Seeds the flag from the current state because the receiver only reports later changes; a
        // null adapter leaves it false.
        bleEnabled = adapter?.state == BluetoothAdapter.STATE_ON

        // The BroadcastReceiver is registered on the main looper
        Handler(context.mainLooper).post {
            // Registration waits for the posted task, so a state change before it runs is missed
            // and the flag keeps the value read above.
            context.registerReceiver(
                receiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            )
        }
    }

    fun close() {
        // The BroadcastReceiver is unregistered on the main looper
        Handler(context.mainLooper).post {
            // Nulling the receiver afterwards makes a second close skip the unregister call.
            receiver?.let {
                context.unregisterReceiver(it)
            }

            receiver = null
        }
    }

    internal fun isBleAllowed(): Boolean {
        // Both conditions must hold, e.g. a user request with the adapter off still gives false.
        return this.bleRequestedByUser && bleEnabled
    }

    // Safe to call repeatedly; does nothing when no platform is running.
    fun stop() {
        DittoLog.i(TAG, "Stopping BLE systems")

        bluetoothPlatform?.let {
            it.close()
            // Balances the retain done when start created the platform.
            FfiResource.release(it)
            bluetoothPlatform = null
        }
    }

    var bleRequestedByUser = false

    // Safe to call repeatedly; the platform is only created once.
    fun start() {
        // The safe cast means a missing Bluetooth service returns early just like a null adapter,
        // leaving no platform.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        if (adapter == null) {
            DittoLog.e(TAG, "BluetoothAdapter is null")
            return
        }

        DittoLog.i(TAG, "Starting BLE systems")

        if (bluetoothPlatform == null) {
            bluetoothPlatform =
                StableBluetoothPlatform(this, mtuRequest ?: 300).apply {
                    setContext(context)
                    FfiResource.retain(this)
                }

            // Transports are attached only inside the creation branch, so repeated start calls
            // never add them twice.
            dittoHandleWrapper.ifNonNull { dittoHandle ->
                bluetoothPlatform?.apply {
                    addBleClientTransport(dittoHandle)
                    addBleServerTransport(dittoHandle)
                }
            }
        }
    }

    fun requestReset() {
        // Disables now and re-enables after RESTART_DELAY_MS; if stop clears the platform in
        // between, the delayed task does nothing.
        bluetoothPlatform?.disableClient()
        bluetoothPlatform?.disableServer()

        Handler(context.mainLooper).postDelayed(
            {
                DittoLog.w(TAG, "Restarting bluetooth platform; number of resets since app start: ${++platformResets}")

                bluetoothPlatform?.enableClient()
                bluetoothPlatform?.enableServer()
            },
            RESTART_DELAY_MS,
        )
    }

    fun reportDisabled() {
        // Posted to the main looper, the same thread that runs the adapter broadcast handling.
        Handler(context.mainLooper).post {
            bluetoothPlatform?.reportDisabled()
        }
    }

    fun refreshPermissions() {
        Handler(context.mainLooper).post {
            bluetoothPlatform?.refreshPermissions()
        }
    }
}
