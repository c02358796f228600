/*
 * Client operation to read the descriptor with the given UUID from a device.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice
import java.util.UUID

internal data class DescriptorRead(
    override val device: BluetoothDevice,
    val descriptorUuid: UUID
) : BleClientOperation()
