/*
 * Shared GATT helpers for the BLE transport: fixed UUIDs, lookups over a connected GATT's
 * discovered services, write and notify wrappers, bit checks on characteristic properties and
 * descriptor permissions, and conversions between byte arrays, UUIDs and colon-separated address
 * strings. The compat wrappers call the status-returning platform API on TIRAMISU and later. On
 * older SDKs they store the payload on the characteristic or descriptor, call the
 * boolean-returning API, and map the result to GATT_SUCCESS or BLE_STATUS_ERR_UNKNOWN. Callers can
 * therefore test a single integer status on every SDK level.
 */
package live.ditto.transports.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.os.Build
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

internal const val BLE_STATUS_SUCCESS = BluetoothGatt.GATT_SUCCESS
/**
 * Int.MAX_VALUE is far from the platform's status codes, so a failed legacy boolean call cannot be
 * mistaken for GATT_SUCCESS, which is zero.
 */
internal const val BLE_STATUS_ERR_UNKNOWN = Int.MAX_VALUE

internal val CCC_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805F9B34FB".toUuid()

internal val CHAR_UUID_WRITE = "21098FDF-EEBF-4A35-8A90-FA7E31F54635".toUuid()

internal val CHAR_UUID_CONTROL_WRITE = "CA1E82B6-749A-4ED1-A3E4-75E587CA58BE".toUuid()

internal val CHAR_UUID_READ = "95F293B1-1923-470F-B8EB-7612679B1EDF".toUuid()

internal val CHAR_UUID_CONTROL_READ = "4C5B8FF9-AF58-41E2-A705-43E6250D8903".toUuid()

internal val CHAR_UUID_ANNOUNCE = "B69BEE36-D205-48FC-9D71-7DACD797BB7A".toUuid()

internal val CHAR_UUID_PSM = "0FE9EE12-1604-4FA7-938A-7C3AD185B6F6".toUuid()

// Upper-case hex bytes separated by ':' (e.g. "AA:BB:CC:DD:EE:FF")
@OptIn(ExperimentalStdlibApi::class)
internal val MAC_ADDRESS_FORMAT = HexFormat {
    upperCase = true
    bytes {
        bytesPerGroup = 1
        groupSeparator = ":"
    }
}

/**
 * Searches services in discovery order and returns the first characteristic with the UUID, so a
 * UUID repeated across services resolves to the earliest one. It returns null when services is
 * null or nothing matches.
 */
internal fun BluetoothGatt.findCharacteristic(uuid: UUID): BluetoothGattCharacteristic? {
    return services?.firstNotNullOfOrNull { service ->
        service.characteristics?.firstOrNull { it.uuid == uuid }
    }
}

/**
 * Returns the first descriptor with the UUID across every characteristic of every service. For a
 * descriptor UUID that many characteristics carry, such as CCC_DESCRIPTOR_UUID, the result belongs
 * to whichever characteristic comes first, not to a chosen one.
 */
internal fun BluetoothGatt.findDescriptor(uuid: UUID): BluetoothGattDescriptor? {
    return services?.firstNotNullOfOrNull { service ->
        service.characteristics.firstNotNullOfOrNull { char ->
            char.descriptors?.firstOrNull { descriptor ->
                descriptor.uuid == uuid
            }
        }
    }
}

@SuppressLint("MissingPermission")
internal fun BluetoothGatt.writeCharacteristicCompat(
    characteristic: BluetoothGattCharacteristic,
    payload: ByteArray,
    writeType: Int,
): Int {
    // The write type is set on both paths: the legacy call reads it from the characteristic, and
    // the TIRAMISU overload also receives it as an argument.
    characteristic.writeType = writeType

    // On TIRAMISU and later the platform returns a status code directly. Older APIs take the
    // payload from the characteristic's stored value and return only a boolean.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        writeCharacteristic(characteristic, payload, writeType)
    } else {
        characteristic.value = payload
        if (writeCharacteristic(characteristic)) {
            BluetoothGatt.GATT_SUCCESS
        } else {
            // generate new status to avoid possible conflict with GATT_SUCCESS
            BLE_STATUS_ERR_UNKNOWN
        }
    }
}

@SuppressLint("MissingPermission")
internal fun BluetoothGatt.writeDescriptorCompat(descriptor: BluetoothGattDescriptor, payload: ByteArray): Int {
    // Same split as writeCharacteristicCompat: on TIRAMISU and later the payload is passed as an
    // argument, otherwise it is stored in descriptor.value before the boolean-returning call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        writeDescriptor(descriptor, payload)
    } else {
        descriptor.value = payload
        if (writeDescriptor(descriptor)) {
            BluetoothGatt.GATT_SUCCESS
        } else {
            // generate new status to avoid possible conflict with GATT_SUCCESS
            BLE_STATUS_ERR_UNKNOWN
        }
    }
}

@SuppressLint("MissingPermission")
internal fun BluetoothGattServer.notifyCharacteristicChangedCompat(
    device: BluetoothDevice,
    characteristic: BluetoothGattCharacteristic,
    confirm: Boolean,
    value: ByteArray
): Int {

    // On older APIs the notification sends characteristic.value, so the value must be assigned
    // before notifyCharacteristicChanged is called.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        notifyCharacteristicChanged(device, characteristic, confirm, value)
    } else {
        characteristic.value = value
        val didNotify =
            notifyCharacteristicChanged(device, characteristic, confirm)
        if (didNotify) {
            BluetoothGatt.GATT_SUCCESS
        } else {
            // generate new status to avoid possible conflict with GATT_SUCCESS
            BLE_STATUS_ERR_UNKNOWN
        }
    }
}

/**
 * Each getter below tests one flag through containsProperty, and a characteristic can report
 * several of them at once.
 */
internal val BluetoothGattCharacteristic.isReadable: Boolean
    get() = containsProperty(BluetoothGattCharacteristic.PROPERTY_READ)

internal val BluetoothGattCharacteristic.isWritable: Boolean
    get() = containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE)

internal val BluetoothGattCharacteristic.isWritableWithoutResponse: Boolean
    get() = containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)

internal val BluetoothGattCharacteristic.isIndicatable: Boolean
    get() = containsProperty(BluetoothGattCharacteristic.PROPERTY_INDICATE)

internal val BluetoothGattCharacteristic.isNotifiable: Boolean
    get() = containsProperty(BluetoothGattCharacteristic.PROPERTY_NOTIFY)

/**
 * True when any bit of property is set in the mask. For example, properties 0x0A (READ 0x02 |
 * WRITE 0x08) tested with PROPERTY_READ gives 0x0A and 0x02 = 0x02, so the result is true.
 */
internal fun BluetoothGattCharacteristic.containsProperty(property: Int): Boolean =
    properties.and(property) != 0

/**
 * Builds a label joined by ", ", such as "READABLE, WRITABLE". It returns "EMPTY" when neither the
 * read nor the write permission bit is set.
 */
internal fun BluetoothGattDescriptor.printProperties(): String {
    val properties = mutableListOf<String>()

    if (isReadable) {
        properties += "READABLE"
    }

    if (isWritable) {
        properties += "WRITABLE"
    }

    if (properties.isEmpty()) {
        properties += "EMPTY"
    }

    return properties.joinToString()
}

internal val BluetoothGattDescriptor.isReadable: Boolean
    get() = containsPermission(BluetoothGattDescriptor.PERMISSION_READ)

internal val BluetoothGattDescriptor.isWritable: Boolean
    get() = containsPermission(BluetoothGattDescriptor.PERMISSION_WRITE)

internal fun BluetoothGattDescriptor.containsPermission(
    permission: Int
): Boolean =
    permissions.and(permission) != 0

/**
 * CCC_DESCRIPTOR_UUID was parsed by UUID.fromString, so the comparison is by value and not by the
 * letter case of the source text.
 */
internal val BluetoothGattDescriptor.isCccd: Boolean
    get() = uuid.equals(CCC_DESCRIPTOR_UUID)

/**
 * Reads two longs in ByteBuffer's default big-endian order, most significant half first. Input
 * shorter than 16 bytes throws BufferUnderflowException, and bytes after the sixteenth are
 * ignored.
 */
internal fun ByteArray.toUuid(): UUID {
    return ByteBuffer.wrap(this)
        .run { UUID(long, long) }
}

@OptIn(ExperimentalStdlibApi::class)
internal fun ByteArray.toAddressString(): String {
    // Formats only the first six bytes as upper-case hex pairs joined by ':'. An array shorter
    // than six bytes makes sliceArray throw.
    return sliceArray(0..5).toHexString(MAC_ADDRESS_FORMAT)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun String.toAddressBytes(): ByteArray {
    // Parses the text into bytes and copies them to the front of a zero-filled 16-byte array. For
    // example, "AA:BB:CC:DD:EE:FF" gives those six bytes followed by ten zeros, which is the width
    // toUuid reads.
    val addressBytes = hexToByteArray(MAC_ADDRESS_FORMAT)
    return ByteArray(16).apply {
        addressBytes.copyInto(this)
    }
}

internal fun String.toUuid(): UUID = UUID.fromString(this)

/**
 * Uses [ConcurrentLinkedQueue.removeIf] to safely remove objects during iteration
 */
internal fun <E> ConcurrentLinkedQueue<E>.removeIfCompat(filter: (E) -> Boolean) {
    // Adapts the Kotlin lambda to the Predicate that Collection.removeIf expects, and removes each
    // element for which filter returns true.
    removeIf { item -> filter(item) }
}

/**
 * Updates the value for a key only if value exists
 *
 */
internal fun <K : Any, V> ConcurrentHashMap<K, V>.computeIfPresentCompat(
    key: K,
    computation: (K, V) -> V
) {
    // computeIfPresent runs computation atomically for a mapped key. For an absent key the lambda
    // is never invoked.
    computeIfPresent(key) { k, v -> computation(k, v) }
}
