/*
 * Wraps one native query result item and exposes its data as raw CBOR, as a JSON string, or as a
 * lazily decoded map. The decoded map is cached in materializedValue. dematerialize drops that
 * cache, and the next access decodes again. The cache and close are synchronized on the item, and
 * the native item is freed only once.
 */
package live.ditto

import com.fasterxml.jackson.core.type.TypeReference

import java.io.Closeable
import java.io.IOException

import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_query_result_item
import live.ditto.internal.swig.ffi.dittoffi

public class DittoQueryResultItem(
    val ffiDqlResult: SWIGTYPE_p_dittoffi_query_result_item
) : Closeable {
    companion object {
        private const val TAG = "DittoQueryResultItem"
    }
    private val objectReader by lazy { getCborObjectMapper().readerFor(object: TypeReference<Map<String, Any?>>() {}) }
    private var materializedValue: Map<String, Any?>? = null;
    private var isClosed: Boolean = false;

    /**
     * Decodes on first access; if decoding fails, materialize returns null and this getter throws
     * instead.
     */
    val value: Map<String, Any?> get() = synchronized(this) {
        if (materializedValue == null) {
            materialize()
        }
        materializedValue ?: throw Exception("Internal inconsistency, materialized value is nil after `materialize()`.")
    }

    val isMaterialized: Boolean get() = synchronized(this) {
        materializedValue != null
    }

    /**
     * Decodes the CBOR data once; on a decoding failure the error is logged and null is returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun materialize(): Map<String, Any?>? = synchronized(this) {
        // Returns the cached map without decoding again; otherwise it decodes, stores the result
        // (null on failure) and returns it.
        materializedValue ?: run {
            materializedValue = try {
                val data = cborData()
                // If the decoded top-level value is not a map, the cast throws, and the outer
                // catch turns that into a logged null.
                val value = getCborObjectMapper().readerFor(Any::class.java).run {
                    try {
                        readValue<Any>(data)
                    } catch (e: IOException) {
                        throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToDecodeDocument(e))
                    }
                } as Map<String, Any?>?
                value ?: throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToDecodeValue(
                    Exception("Error decoding query result item data from CBOR")))
            } catch (e: Exception) {
                // Every decoding error ends here, including the StoreErrors thrown above, so
                // callers see only null.
                DittoLog.e(TAG, "Internal inconsistency, couldn't materialize query result item due to CBOR decoding error: $e")
                null
            }
            materializedValue
        }
    }

    /**
     * Drops the cached map so that later reads decode from the native item again.
     */
    fun dematerialize() = synchronized(this) {
        materializedValue = null
    }

    fun cborData(): ByteArray {
        return dittoffi.dittoffi_query_result_item_cbor(ffiDqlResult)
    }

    fun jsonString(): String {
        return dittoffi.dittoffi_query_result_item_json(ffiDqlResult)
                ?: throw Exception("Internal inconsistency, couldn't decode JSON from C string.")
    }

    override fun close() = synchronized(this) {
        if (!isClosed) {
            isClosed = true
            dittoffi.dittoffi_query_result_item_free(ffiDqlResult)
        }
    }

    protected fun finalize() {
        close()
    }
}
