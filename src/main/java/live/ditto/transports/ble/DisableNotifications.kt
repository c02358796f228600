/*
 * Client operation to turn off notifications for a device's characteristic, addressed by UUID.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice
import java.util.UUID

internal data class DisableNotifications(
    override val device: BluetoothDevice,
    val characteristicUuid: UUID
) : BleClientOperation()
