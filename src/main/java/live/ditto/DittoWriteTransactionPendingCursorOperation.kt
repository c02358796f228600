/*
 * Builds a query-based operation inside a write transaction. limit, sort and offset change this
 * object's state and return it for chaining. exec, update, remove or evict then pass that state,
 * the query and the transaction's native handle to QueryOperator. Settings must be applied before
 * the final call, since later changes only affect later calls. The changing calls add one entry
 * per affected document id to the owning transaction's results list, which the id-specific
 * operation also adds to.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import live.ditto.internal.swig.ffi.COrderByParam_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CWriteTransaction

class DittoWriteTransactionPendingCursorOperation(
    val collectionName: String,
    val query: String,
    val queryArgs: Map<String, Any?>?,
    private val baseTransaction: DittoWriteTransaction
) {

    private val TAG = "DittoWriteTransactionPendingSpecificOperation"

    val writeTxn: SWIGTYPE_p_CWriteTransaction
        get() = baseTransaction.writeTxn

    val objectMapper: ObjectMapper
        get() = baseTransaction.objectMapper

    /**
     * Each read builds a fresh reader for Map<String, Any>, because Jackson's readerFor returns a
     * new ObjectReader.
     */
    val objectReader: ObjectReader
        get() = baseTransaction.objectMapper.readerFor(jacksonTypeRef<Map<String, Any>>())

    /**
     * Stays at -1 unless limit() is called, and is passed to QueryOperator unchanged.
     */
    var limit: Int = -1
    var offset = 0
    /**
     * Entries stay in call order, so the first sort() call is first in the list, and repeating a
     * query adds a second entry.
     */
    var orderByDefinitions: MutableList<COrderByParam_t> = mutableListOf()

    fun limit(limit: Int): DittoWriteTransactionPendingCursorOperation {
        this.limit = limit
        return this
    }

    /**
     * Appends rather than replaces: sort("a", ...) followed by sort("b", ...) sends both
     * orderings, with "a" first.
     */
    fun sort(query: String, direction: DittoSortDirection)
        : DittoWriteTransactionPendingCursorOperation {
        val orderByParam = COrderByParam_t()
            .apply {
                setQuery_c_str(query)
                setDirection(querySortDirectionFromSortDirection(direction))
            }
        orderByDefinitions.add(orderByParam)
        return this
    }

    fun offset(offset: Int): DittoWriteTransactionPendingCursorOperation {
        this.offset = offset
        return this
    }

    /**
     * Only reads, so unlike update, remove and evict it passes the handle wrapper itself and
     * records nothing in the transaction's results.
     */
    fun exec(): List<DittoDocument> {
        return QueryOperator
            .exec(
                query,
                queryArgs,
                collectionName,
                orderByDefinitions,
                limit,
                offset,
                baseTransaction.dittoHandleWrapper,
                writeTxn,
                objectReader,
                objectMapper
            )
    }

    fun update(closure: (List<DittoMutableDocument>) -> Unit): Map<DittoDocumentId, List<DittoUpdateResult>> {
        val updates = baseTransaction.dittoHandleWrapper.withUnwrapped { dittoHandle ->
            QueryOperator
                .update(
                    query,
                    queryArgs,
                    collectionName,
                    orderByDefinitions,
                    limit,
                    offset,
                    dittoHandle,
                    writeTxn,
                    objectMapper,
                    objectReader,
                    closure
                )
        }
        // Adds one Updated entry per key of the returned map, whatever list of update results that
        // key holds.
        updates.forEach {
            baseTransaction.results
                .add(DittoWriteTransactionResult.Updated(it.key, collectionName))
        }

        return updates
    }

    fun update(updater: DittoMutableDocumentsUpdater): Map<DittoDocumentId, List<DittoUpdateResult>> =
        this.update { documents -> updater.update(documents) }

    fun remove(): List<DittoDocumentId> {
        val ids = baseTransaction.dittoHandleWrapper.withUnwrapped { dittoHandle ->
            QueryOperator
                .remove(
                    query,
                    queryArgs,
                    collectionName,
                    orderByDefinitions,
                    limit,
                    offset,
                    dittoHandle,
                    writeTxn,
                    objectMapper
                )
        }
        ids.forEach {
            baseTransaction.results.add(DittoWriteTransactionResult.Removed(it, collectionName))
        }
        return ids
    }

    fun evict(): List<DittoDocumentId> {
        val ids = baseTransaction.dittoHandleWrapper.withUnwrapped { dittoHandle ->
            QueryOperator
                .evict(
                    query,
                    queryArgs,
                    collectionName,
                    orderByDefinitions,
                    limit,
                    offset,
                    dittoHandle,
                    writeTxn,
                    objectMapper
                )
        }
        ids.forEach {
            baseTransaction.results.add(DittoWriteTransactionResult.Evicted(it, collectionName))
        }
        return ids
    }
}
