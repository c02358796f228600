/*
 * Wraps a raw FFI connection request pointer in a DittoConnectionRequest.
 */
package live.ditto

import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_connection_request

internal fun SWIGTYPE_p_dittoffi_connection_request.fromFfi(): DittoConnectionRequest =
    DittoConnectionRequest(this)
