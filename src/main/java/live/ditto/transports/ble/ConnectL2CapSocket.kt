/*
 * Client operation to open an L2CAP socket to a device on the given PSM.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice

internal data class ConnectL2CapSocket(
    override val device: BluetoothDevice,
    val psm: Int
) : BleClientOperation()
