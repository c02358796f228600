/*
 * Server operation to disconnect the given device.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice

internal data class DisconnectPeripheral(
    val device: BluetoothDevice
) : BleServerOperation()
