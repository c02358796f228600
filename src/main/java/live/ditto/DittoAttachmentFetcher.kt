/*
 * Owns an internal fetcher, created at construction with a weak reference to this object and the
 * event callback. close first asks the store, if it still exists, to finalize this fetcher. It
 * then clears the store reference so that step runs only once. Last, it closes the internal
 * fetcher; finalize calls close as a fallback.
 */
package live.ditto

import java.io.Closeable
import java.lang.ref.WeakReference
import live.ditto.internal.ffi.DittoHandleWrapper

class DittoAttachmentFetcher @Throws(DittoError.StoreError::class) constructor(
    dittoHandleWrapper: DittoHandleWrapper,
    token: DittoAttachmentToken,
    val store: WeakReference<DittoStore> = WeakReference(null),
    onFetchEvent: (DittoAttachmentFetchEvent) -> Unit,
) : Closeable {
    private var internalAttachmentFetcher: InternalAttachmentFetcher? =
        InternalAttachmentFetcher(dittoHandleWrapper, token, WeakReference(this), onFetchEvent)

    override fun close() {
        internalAttachmentFetcher?.let {
            store.get()?.let {
                it.finalizeAttachmentFetcher(this, false)
                store.clear()
            }

            internalAttachmentFetcher?.close()
        }
    }

    protected fun finalize() {
        close()
    }
}
