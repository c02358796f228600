/*
 * Client operation to disconnect from the given device.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice

internal data class Disconnect(
    override val device: BluetoothDevice
) : BleClientOperation()
