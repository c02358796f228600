/*
 * Converts a native uint64 result into a Kotlin value, or into the error it carries.
 */
package live.ditto.internal

import live.ditto.DittoError
import live.ditto.internal.swig.ffi.dittoffi_result_uint64_t

internal fun dittoffi_result_uint64_t.fromFfi(): ULong {
    if (error != null) {
        throw DittoError.fromFfi(error!!)
    }
    return success.toLong().toULong()
}

/**
 * Returns null on success, so callers can check without catching.
 */
internal fun dittoffi_result_uint64_t.isError(): DittoError? =
    error?.let { DittoError.fromFfi(it) }
