/*
 * Wraps a native query result handle and builds one item wrapper per native item when constructed.
 * Mutated document IDs are read from the handle on demand. The handle is freed once, by close or
 * by finalization, whichever comes first.
 */
package live.ditto

import java.io.Closeable

import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_query_result
import live.ditto.internal.swig.ffi.dittoffi

public class DittoQueryResult(private val ffiDqlResponse: SWIGTYPE_p_dittoffi_query_result) : Closeable {
    companion object {
        private const val TAG = "DittoQueryResultItem";
    }
    public var items: List<DittoQueryResultItem> = emptyList()
        private set
    private var isClosed: Boolean = false;

    init {
        // Items are built only here, so the native result must still be valid; a null item pointer
        // throws through the !! operator.
        items = (0 until dittoffi.dittoffi_query_result_item_count(ffiDqlResponse)).map {
            DittoQueryResultItem(dittoffi.dittoffi_query_result_item_at(ffiDqlResponse, it)!!)
        }
    }

    public fun mutatedDocumentIds(): Set<DittoDocumentId> {
        val count = dittoffi.dittoffi_query_result_mutated_document_id_count(ffiDqlResponse)
        return (0 until count).map {
            DittoDocumentId(dittoffi.dittoffi_query_result_mutated_document_id_at(ffiDqlResponse, it)!!)
        }.toSet()
    }

    /**
     * The flag checked under the lock keeps the native free from running twice, even if close and
     * finalize race.
     */
    override fun close() = synchronized(this) {
        if (!isClosed) {
            isClosed = true
            dittoffi.dittoffi_query_result_free(ffiDqlResponse)
        }
    }

    protected fun finalize() {
        close()
    }
}
