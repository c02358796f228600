/*
 * Client request to write a payload to one characteristic on a device, using a given write type.
 * Equality and hashing are written by hand because a data class compares ByteArray by identity.
 * Here two writes are equal when device, UUID, write type and payload contents all match, and the
 * hash is built from the same four values.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice
import java.util.UUID

data class CharacteristicWrite(
    override val device: BluetoothDevice,
    val characteristicUuid: UUID,
    val writeType: Int,
    val payload: ByteArray,
) : BleClientOperation() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CharacteristicWrite

        if (device != other.device) return false
        if (characteristicUuid != other.characteristicUuid) return false
        if (writeType != other.writeType) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + characteristicUuid.hashCode()
        result = 31 * result + writeType
        result = 31 * result + payload.contentHashCode()
        return result
    }
}
