/*
 * Bridges native disk-usage callbacks to a Kotlin handler. The constructor subscribes against the
 * given Ditto handle. Each diskUsageUpdated call decodes a CBOR byte slice into a DiskUsageItem
 * and passes it to eventHandler. close, which finalize also calls, stops the observer at most
 * once, guarded by isClosed under the object's lock.
 */
package live.ditto

import java.io.Closeable
import java.io.IOException
import live.ditto.internal.swig.ffi.DiskUsageObserverRust
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto
import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.internal.swig.ffi.slice_ref_uint8_t

class DiskUsageObserverHandle(
    dittoHandle: SWIGTYPE_p_CDitto,
    private val eventHandler: (DiskUsageItem) -> Unit,
) : DiskUsageObserverRust(), Closeable {
    companion object {
        private const val TAG = "DiskUsageObserverHandle"
    }
    /**
     * Read and written only inside synchronized(this) in close, so a second close, or finalize
     * after an explicit close, does not call stop again.
     */
    private var isClosed: Boolean = false

    init {
        this.subscribe(dittoHandle)
    }

    override fun diskUsageUpdated(diskUsageBytes: slice_ref_uint8_t?) {
        val jniDiskUsage = dittoffi.JavaOf_slice_ref_uint8_t(diskUsageBytes)
        val diskUsage: DiskUsageItem? =
            try {
                getCborObjectMapper().readerFor(DiskUsageItem::class.java).readValue(jniDiskUsage)
            } catch (exception: IOException) {
                // A decoding IOException is rethrown as a StoreError that wraps it, so the handler
                // is not invoked for that update.
                throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToDecodeDocument(exception))
            }

        if (diskUsage == null) {
            throw Exception("Error parsing disk usage from CBOR")
        } else {
            this.eventHandler.invoke(diskUsage)
        }
    }

    override fun close() {
        synchronized(this) {
            if (!this.isClosed) {
                this.isClosed = true
                this.stop()
            }
        }
    }

    @Suppress("Deprecation")
    protected override fun finalize() {
        this.close()
    }
}
