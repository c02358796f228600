package live.ditto.internal.ffi

import live.ditto.DittoError
import live.ditto.internal.getMethodName
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto

/**
 * Access to a native Ditto handle.
 */
interface DittoHandle {

    /**
     * Calls the ffiUsage discarding any null pointers, and does nothing when null.
     */
    fun ifNonNull(ffiUsage: (rustDittoHandle: SWIGTYPE_p_CDitto?) -> Unit) = this.with { handle ->
        if (handle != null) ffiUsage(
            handle,
        ) else null
    }

    /**
     * Calls the ffiUsage with the raw pointer, regardless of whether it is null, returning the
     * value returned by ffiUsage.
     */
    fun <R> with(ffiUsage: (rustDittoHandle: SWIGTYPE_p_CDitto?) -> R): R

    /**
     * Calls the ffiUsage with the raw pointer, if it is not null. Otherwise, raises
     * [DittoError.FatalError].
     */
    fun <R> withUnwrapped(
        methodName: String = getMethodName().toString(),
        ffiUsage: (rustDittoHandle: SWIGTYPE_p_CDitto) -> R,
    ): R =
        this.with { handle ->
            if (handle == null) {
                // A null handle means there is no live Ditto (the owning wrapper sets it to null
                // on close), so fail here rather than pass null into a native call.
                throw DittoError.FatalError(
                    """
                dittoHandleWrapper.handle was NULL in $methodName.
                Are you trying to access a closed Ditto instance?
                """.trimIndent(),
                )
            }
            // This runs inside with, so for DittoHandleWrapper the read lock is still held while
            // ffiUsage uses the handle.
            ffiUsage(handle)
        }
}
