package live.ditto

import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_error

/**
 * Throws an exception if an error pointer is non-null.
 *
 * @param ffiError The native error pointer.
 */
@Throws(DittoError::class)
internal fun throwIfError(ffiError: SWIGTYPE_p_dittoffi_error?) {
    // A null pointer means success; any non-null error pointer is converted and thrown.
    ffiError?.let {
        throw DittoError.fromFfi(it)
    }
}
