package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice
import java.util.UUID

/**
 * Represents a BLE operation to enable notifications for a specified characteristic.
 *
 * This data class is used as a client operation within the BLE framework. It encapsulates
 * the details required to configure notifications for a remote BluetoothDevice for a specific
 * characteristic.
 *
 * @property device The BluetoothDevice for which notifications are to be enabled.
 * @property characteristicUuid UUID of the characteristic for which notifications are to be enabled.
 */
internal data class EnableNotifications(
    override val device: BluetoothDevice,
    val characteristicUuid: UUID,
) : BleClientOperation()
