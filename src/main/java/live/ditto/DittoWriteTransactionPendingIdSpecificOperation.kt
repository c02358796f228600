/*
 * Works on a single document id within a write transaction, passing the id, the collection and the
 * transaction's native handle to DocumentOperator. Outcomes go into the transaction's shared
 * results list: exec records nothing, remove and evict record only on success, and update always
 * records.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CWriteTransaction

class DittoWriteTransactionPendingIdSpecificOperation(
    val collectionName: String,
    val docId: DittoDocumentId,
    private val baseTransaction: DittoWriteTransaction
) {

    private val TAG = "DittoWriteTransactionPendingIdSpecificOperation"

    val writeTxn: SWIGTYPE_p_CWriteTransaction
        get() = baseTransaction.writeTxn

    val objectMapper: ObjectMapper
        get() = baseTransaction.objectMapper

    val objectReader: ObjectReader
        get() = baseTransaction.objectMapper.readerFor(jacksonTypeRef<Map<String, Any>>())

    fun exec(): DittoDocument? {
        return DocumentOperator
            .exec(docId, collectionName, baseTransaction.dittoHandleWrapper, objectReader, writeTxn)
    }

    fun remove(): Boolean {
        val removed = DocumentOperator.remove(docId, collectionName, baseTransaction.dittoHandleWrapper, writeTxn)
        // Only a true result is recorded, so removing an absent document leaves the results
        // unchanged.
        if (removed) {
            baseTransaction.results.add(DittoWriteTransactionResult.Removed(docId, collectionName))
        }
        return removed
    }

    fun evict(): Boolean {
        val evicted = DocumentOperator.evict(docId, collectionName, baseTransaction.dittoHandleWrapper, writeTxn)
        if (evicted) {
            baseTransaction.results.add(DittoWriteTransactionResult.Evicted(docId, collectionName))
        }
        return evicted
    }

    fun update(closure: (DittoMutableDocument) -> Unit): List<DittoUpdateResult> {
        val results = DocumentOperator.update(
            docId,
            collectionName,
            baseTransaction.dittoHandleWrapper,
            writeTxn,
            objectMapper,
            objectReader,
            closure
        )
        // Added even when the returned list is empty, unlike remove and evict.
        baseTransaction.results.add(DittoWriteTransactionResult.Updated(docId, collectionName))

        return results
    }

    /**
     * Adapts the updater object to the closure overload, so both overloads record results the same
     * way.
     */
    fun update(updater: DittoSingleMutableDocumentUpdater): List<DittoUpdateResult> {
        return this.update { document -> updater.update(document) }
    }
}
