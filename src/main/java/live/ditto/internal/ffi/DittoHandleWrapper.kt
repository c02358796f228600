package live.ditto.internal.ffi

import java.io.Closeable
import java.util.concurrent.locks.ReentrantReadWriteLock
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto
import live.ditto.internal.swig.ffi.dittoffi

/**
 * A wrapper around a native Ditto handle. Provides closing (freeing the Ditto) and thread
 * safety.
 *
 * For thread-safety, the read lock is used for all accesses to the handle, while the write lock
 * is only for deallocating the handle.
 */
class DittoHandleWrapper(rustDittoHandle: SWIGTYPE_p_CDitto?) : Closeable, DittoHandle {
    companion object {
        private const val TAG = "DittoHandleWrapper"
    }

    private var handle: SWIGTYPE_p_CDitto? = rustDittoHandle
    private val rwLock = ReentrantReadWriteLock()
    private val readLock = rwLock.readLock()
    private val writeLock = rwLock.writeLock()

    override fun close() {
        // Synchronizing makes repeated or concurrent close calls, including the one from finalize,
        // free the handle at most once; later calls see null and do nothing.
        synchronized(this) {
            if (handle != null) {
                // Waits until every in-flight with call releases its read lock, so the handle is
                // never freed while a callback is using it.
                writeLock.lock() // Block all read accesses
                try {
                    dittoffi.ditto_free(handle)
                    // Later with calls now receive null, so withUnwrapped raises FatalError
                    // instead of passing a freed pointer.
                    handle = null
                } finally {
                    writeLock.unlock()
                }
            }
        }
    }

    /**
     * Lock the handle, execute ffiUsage, and unlock the handle (even if an exception was raised).
     *
     * @return the return value of the ffiUsage callback
     */
    override fun <R> with(ffiUsage: (rustDittoHandle: SWIGTYPE_p_CDitto?) -> R): R {
        readLock.lock()
        try {
            return ffiUsage(handle)
        } finally {
            readLock.unlock()
        }
    }

    /**
     * Catches accidental memory leaks
     */
    @Suppress("Deprecation", "removal")
    protected fun finalize() {
        // Frees the handle if close was never called; otherwise this does nothing.
        close()
    }
}
