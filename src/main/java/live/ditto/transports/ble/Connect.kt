/*
 * Client operation to connect to a device, carrying a Context.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice
import android.content.Context

internal data class Connect(
    override val device: BluetoothDevice,
    val context: Context
) : BleClientOperation()
