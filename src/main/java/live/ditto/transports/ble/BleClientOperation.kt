/*
 * Sealed root of client operations, each aimed at one remote BluetoothDevice.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice

sealed class BleClientOperation {
    abstract val device: BluetoothDevice
}
