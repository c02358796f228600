/*
 * Converts connection request authorization decisions between the Kotlin enum and the FFI enum, in
 * both directions.
 */
package live.ditto

import live.ditto.internal.swig.ffi.dittoffi_connection_request_authorization_t

/**
 * Any FFI value matching neither Deny nor Allow throws FatalError instead of being mapped to a
 * decision.
 */
@Throws(DittoError.FatalError::class)
internal fun dittoffi_connection_request_authorization_t.fromFfi(): DittoConnectionRequestAuthorization =
    when(this) {
        dittoffi_connection_request_authorization_t.DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_DENY -> DittoConnectionRequestAuthorization.Deny
        dittoffi_connection_request_authorization_t.DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_ALLOW -> DittoConnectionRequestAuthorization.Allow
        else -> throw DittoError.FatalError("Internal inconsistency, unknown `dittoffi_connection_request_authorization_t` case: $this")
    }

/**
 * Exhaustive over both Kotlin cases, so no else branch or error path is needed here.
 */
internal fun DittoConnectionRequestAuthorization.toFfi(): dittoffi_connection_request_authorization_t =
    when(this) {
        DittoConnectionRequestAuthorization.Deny -> dittoffi_connection_request_authorization_t.DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_DENY
        DittoConnectionRequestAuthorization.Allow -> dittoffi_connection_request_authorization_t.DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_ALLOW
    }
