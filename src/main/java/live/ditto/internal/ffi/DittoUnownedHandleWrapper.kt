package live.ditto.internal.ffi

import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto

/**
 * A wrapper around a native Ditto handle that it does not own; the handle is never freed here
 * and accesses are not locked.
 */
internal class DittoUnownedHandleWrapper(rustDittoHandle: SWIGTYPE_p_CDitto?) : DittoHandle {
    private var handle: SWIGTYPE_p_CDitto? = rustDittoHandle

    /**
     * Execute ffiUsage with the handle.
     *
     * @return the return value of the ffiUsage callback
     */
    override fun <R> with(ffiUsage: (rustDittoHandle: SWIGTYPE_p_CDitto?) -> R): R {
        // The handle is passed on as given, null included; withUnwrapped adds the null check.
        return ffiUsage(handle)
    }
}
