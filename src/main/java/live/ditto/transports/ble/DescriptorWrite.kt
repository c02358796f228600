/*
 * Client operation to write a payload to a device's descriptor, addressed by UUID.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice
import java.util.UUID

internal data class DescriptorWrite(
    override val device: BluetoothDevice,
    val descriptorUuid: UUID,
    val payload: ByteArray
) : BleClientOperation() {
    /**
     * Compares the payload by content, because ByteArray equality is by reference, so two writes
     * with the same bytes count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescriptorWrite

        if (device != other.device) return false
        if (descriptorUuid != other.descriptorUuid) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    /**
     * Hashes the payload contents so that the hash agrees with equals.
     */
    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + descriptorUuid.hashCode()
        result = 31 * result + payload.contentHashCode()
        return result
    }
}
