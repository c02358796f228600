package live.ditto

import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_authentication_status
import live.ditto.internal.swig.ffi.dittoffi

// Reads the native status and frees it; the receiver must not be used afterwards.
internal fun SWIGTYPE_p_dittoffi_authentication_status.fromFfi(): DittoAuthenticationStatus =
    DittoAuthenticationStatus(
        dittoffi.dittoffi_authentication_status_is_authenticated(this),
        dittoffi.dittoffi_authentication_status_user_id(this),
    ).also { dittoffi.dittoffi_authentication_status_free(this) }
