/*
 * Converts connection types between the native FFI enum and the public Kotlin enum, with one
 * extension function for each direction.
 */
package live.ditto

import live.ditto.internal.swig.ffi.dittoffi_connection_type_t

@Throws(DittoError.FatalError::class)
internal fun dittoffi_connection_type_t.fromFfi(): DittoConnectionType {
    when (this) {
        dittoffi_connection_type_t.DITTOFFI_CONNECTION_TYPE_BLUETOOTH -> return DittoConnectionType.Bluetooth
        dittoffi_connection_type_t.DITTOFFI_CONNECTION_TYPE_ACCESS_POINT -> return DittoConnectionType.AccessPoint
        dittoffi_connection_type_t.DITTOFFI_CONNECTION_TYPE_P2_P_WI_FI -> return DittoConnectionType.P2PWiFi
        dittoffi_connection_type_t.DITTOFFI_CONNECTION_TYPE_WEB_SOCKET -> return DittoConnectionType.WebSocket
    }

    // Reached only when the FFI value matches none of the branches above, since every matched
    // branch returns early.
    throw DittoError.FatalError("Internal inconsistency, unknown connection type: ${this}")
}

/**
 * An expression-form when over the Kotlin enum, so adding a constant without a mapping here fails
 * to compile.
 */
internal fun DittoConnectionType.toFfi(): dittoffi_connection_type_t = when (this) {
    DittoConnectionType.Bluetooth -> dittoffi_connection_type_t.DITTOFFI_CONNECTION_TYPE_BLUETOOTH
    DittoConnectionType.AccessPoint -> dittoffi_connection_type_t.DITTOFFI_CONNECTION_TYPE_ACCESS_POINT
    DittoConnectionType.P2PWiFi -> dittoffi_connection_type_t.DITTOFFI_CONNECTION_TYPE_P2_P_WI_FI
    DittoConnectionType.WebSocket -> dittoffi_connection_type_t.DITTOFFI_CONNECTION_TYPE_WEB_SOCKET
}
