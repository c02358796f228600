package live.ditto.internal

import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.internal.swig.ffi.dittoffi_result_slice_boxed_uint8_t

/**
 * Only the success slice is read here; the error field is not checked.
 */
internal fun dittoffi_result_slice_boxed_uint8_t.fromFfi(): ByteArray =
    dittoffi.JavaOf_slice_boxed_uint8_t(success)
