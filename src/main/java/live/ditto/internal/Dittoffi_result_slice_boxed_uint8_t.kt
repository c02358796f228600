package live.ditto.internal

import live.ditto.DittoError
import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.internal.swig.ffi.dittoffi_result_slice_boxed_uint8_t

/**
 * A set error wins over any success slice and is thrown as a DittoError.
 */
internal fun dittoffi_result_slice_boxed_uint8_t.fromFfi(): ByteArray {
    error?.let { throw DittoError.fromFfi(it) }
    return dittoffi.JavaOf_slice_boxed_uint8_t(success)
}
