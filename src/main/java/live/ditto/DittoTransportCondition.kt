/*
 * Represents the native transport condition values as Kotlin enum constants, each holding its
 * native counterpart. Conversion runs both ways: a constant exposes its native value through
 * rustCondition, and the companion looks up the constant for a native value, falling back to
 * Unknown for any value it does not hold. description gives each constant a readable text form.
 */
package live.ditto

import java.util.Objects

import live.ditto.internal.swig.ffi.TransportCondition_t

/**
 * The suppression covers the thirteen-branch when in description, one branch per constant.
 */
@Suppress("CyclomaticComplexMethod")
enum class DittoTransportCondition(val rustCondition: TransportCondition_t) {
    /**
     * Each native value passes through requireNonNull while the enum initializes, so a null native
     * constant throws NullPointerException with this message and the class fails to load instead
     * of holding a null rustCondition.
     */
    Unknown(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_UNKNOWN, "TRANSPORT_CONDITION_UNKNOWN must not be null")),
    Ok(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_OK, "TRANSPORT_CONDITION_OK must not be null")),
    GenericFailure(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_GENERIC_FAILURE, "TRANSPORT_CONDITION_GENERIC_FAILURE must not be null")),
    AppInBackground(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_APP_IN_BACKGROUND, "TRANSPORT_CONDITION_APP_IN_BACKGROUND must not be null")),
    MdnsFailure(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_MDNS_FAILURE, "TRANSPORT_CONDITION_MDNS_FAILURE must not be null")),
    TcpListenFailure(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_TCP_LISTEN_FAILURE, "TRANSPORT_CONDITION_TCP_LISTEN_FAILURE must not be null")),
    NoBleCentralPermission(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_CENTRAL_PERMISSION, "TRANSPORT_CONDITION_NO_BLE_CENTRAL_PERMISSION must not be null")),
    NoBlePeripheralPermission(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_PERIPHERAL_PERMISSION, "TRANSPORT_CONDITION_NO_BLE_PERIPHERAL_PERMISSION must not be null")),
    CannotEstablishConnection(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_CANNOT_ESTABLISH_CONNECTION, "TRANSPORT_CONDITION_CANNOT_ESTABLISH_CONNECTION must not be null")),
    BleDisabled(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_BLE_DISABLED, "TRANSPORT_CONDITION_BLE_DISABLED must not be null")),
    NoBleHardware(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_HARDWARE, "TRANSPORT_CONDITION_NO_BLE_HARDWARE must not be null")),
    WifiDisabled(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_WIFI_DISABLED, "TRANSPORT_CONDITION_WIFI_DISABLED must not be null")),
    TemporarilyUnavailable(Objects.requireNonNull(TransportCondition_t.TRANSPORT_CONDITION_TEMPORARILY_UNAVAILABLE, "TRANSPORT_CONDITION_TEMPORARILY_UNAVAILABLE must not be null"));

    /**
     * Returns a human-readable description of the transport condition.
     */
    fun description(): String {
        // The when lists every constant with no else branch, so adding a constant without its text
        // here fails to compile; each text equals the constant name, for example MdnsFailure gives
        // "MdnsFailure".
        return when (this) {
            Unknown -> "Unknown"
            Ok -> "Ok"
            GenericFailure -> "GenericFailure"
            AppInBackground -> "AppInBackground"
            MdnsFailure -> "MdnsFailure"
            TcpListenFailure -> "TcpListenFailure"
            NoBleCentralPermission -> "NoBleCentralPermission"
            NoBlePeripheralPermission -> "NoBlePeripheralPermission"
            CannotEstablishConnection -> "CannotEstablishConnection"
            BleDisabled -> "BleDisabled"
            NoBleHardware -> "NoBleHardware"
            WifiDisabled -> "WifiDisabled"
            TemporarilyUnavailable -> "TemporarilyUnavailable"
        }
    }

    /**
     * The lookup map is built from values() once, when the companion initializes; if two constants
     * held the same native value, associateBy would keep only the later one.
     */
    companion object {
        // Lookup from the native condition to its enum constant
        private val map = values().associateBy { it.rustCondition }

        fun fromTransportCondition(rustCondition: TransportCondition_t): DittoTransportCondition {
            // A native value with no matching constant yields Unknown rather than null or an
            // exception.
            return map[rustCondition] ?: Unknown
        }
    }
}
