package live.ditto.transports.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import java.util.UUID

/**
 * Returns the first characteristic of a GATT service whose UUID matches [uuid], or null if none does.
 */
internal class FindCharacteristicOnGatt(private val uuid: UUID) :
    (BluetoothGattService) -> BluetoothGattCharacteristic? {
    override fun invoke(gattService: BluetoothGattService): BluetoothGattCharacteristic? {
        // If several characteristics share the UUID, the first one in the service's list wins. An
        // empty service yields null.
        for (characteristic in gattService.characteristics) {
            if (characteristic.uuid == uuid) {
                return characteristic
            }
        }

        return null
    }
}
