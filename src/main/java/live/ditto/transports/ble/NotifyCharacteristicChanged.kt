package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

/**
 * Represents a BLE operation for notifying a change in a characteristic of a device.
 *
 * This data class is used to notify a device of a change in a specified Bluetooth LE characteristic. It includes
 * details about the device, the characteristic that has changed, and whether the notification should be
 * confirmed by the receiving device.
 *
 * @property device The BluetoothDevice object representing the device that should be notified of the change.
 * @property characteristic The BluetoothGattCharacteristic that has changed.
 * @property confirm A Boolean flag indicating whether the notification should be confirmed by the receiver.
 * If true, the remote device will send a confirmation upon receiving the notification.
 * @property data The new value of the characteristic.
 */
internal data class NotifyCharacteristicChanged(
    val device: BluetoothDevice,
    val characteristic: BluetoothGattCharacteristic,
    val confirm: Boolean,
    val data: ByteArray,
) : BleServerOperation() {
    /**
     * data is a ByteArray, whose default equals compares references. contentEquals makes two
     * operations with the same payload bytes equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotifyCharacteristicChanged

        if (device != other.device) return false
        if (characteristic != other.characteristic) return false
        if (confirm != other.confirm) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Hashes the array contents rather than its identity, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + characteristic.hashCode()
        result = 31 * result + confirm.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
