package live.ditto

import java.io.Closeable
import java.io.IOException
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.FsComponent
import live.ditto.internal.swig.ffi.dittoffi

/**
 * Property to get and observe disk usage of a Ditto instance.
 */
class DiskUsage(private val dittoWrapper: DittoHandleWrapper) {

    companion object {
        private const val TAG = "DiskUsage"
    }

    /// Gets the latest snapshot of disk usage for all components
    val exec : DiskUsageItem
        @Throws(Exception::class, DittoError.StoreError::class)
        get() {
            // Asks for the root component, so the CBOR covers the whole tree.
            val cborBytes = dittoWrapper.withUnwrapped<ByteArray> { dittoHandle ->
                dittoffi.ditto_disk_usage(
                    dittoHandle,
                    FsComponent.FS_COMPONENT_ROOT.swigValue().toShort(),
                )
            }
            val parser = getCborObjectMapper().readerFor(DiskUsageItem::class.java)
            // A decode I/O failure becomes a StoreError; a null result becomes a plain Exception.
            val diskUsageItem : DiskUsageItem? = try {
                parser.readValue(cborBytes)
            }
            catch (e: IOException) {
                throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToDecodeDocument(e))
            }
            return diskUsageItem ?: throw Exception("Error parsing disk usage from CBOR")
        }

    /// Registers an observer of disk usage.
    /// * eventHandler: Handler for update events
    /// Returns: A callback handle. Keep references to the handle for as long as you wish to keep
    /// observing
    fun observe(eventHandler: (DiskUsageItem) -> Unit): Closeable {
        // The observer handle is built while the Ditto handle is unwrapped; updates continue only
        // while the returned Closeable is kept.
        return dittoWrapper.withUnwrapped<Closeable> { dittoHandle ->
            DiskUsageObserverHandle(dittoHandle, eventHandler)
        }
    }

    /// Registers an observer of disk usage.
    /// * callback: Handler for update events
    /// Returns: A callback handle. Keep references to the handle for as long as you wish to keep
    /// observing
    fun observe(callback: DiskUsageCallback): Closeable = observe { callback.update(it) }
}
