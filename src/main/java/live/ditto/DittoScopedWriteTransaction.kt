package live.ditto

/**
 * Represents a write transaction limited to a specific collection in Ditto.
 */
class DittoScopedWriteTransaction(
    internal val baseTransaction: DittoWriteTransaction,
    val collectionName: String,
) {
    /**
     * Upserts a document into the collection within the transaction.
     *
     * @param value The object to insert.
     * @param writeStrategy The strategy for handling the document write.
     * @param hint An optional hint passed along with the write.
     * @return The ID of the inserted or updated document.
     */
    fun <T : Any> upsert(
        value: T,
        writeStrategy: DittoWriteStrategy = DittoWriteStrategy.Merge,
        hint: String? = null,
    ): DittoDocumentId {
        // A new DittoCollection is built on every call, reusing the transaction's handle, object
        // mapper and writeTxn, so the write runs inside this transaction rather than on its own.
        val id =
            DittoCollection(collectionName, baseTransaction.dittoHandleWrapper, baseTransaction.objectMapper).upsert(value, baseTransaction.writeTxn, writeStrategy, hint)
        // Recorded as Inserted even when the upsert updated an existing document; the results list
        // does not tell the two apart.
        baseTransaction.results.add(DittoWriteTransactionResult.Inserted(id, collectionName))
        return id
    }

    fun findById(id: DittoDocumentId): DittoWriteTransactionPendingIdSpecificOperation {
        return DittoWriteTransactionPendingIdSpecificOperation(collectionName, id, baseTransaction)
    }

    fun find(query: String): DittoWriteTransactionPendingCursorOperation {
        // A null queryArgs means the query takes no arguments.
        return DittoWriteTransactionPendingCursorOperation(collectionName, query, null, baseTransaction)
    }

    fun find(
        query: String,
        queryArgs: Map<String, Any?>,
    ): DittoWriteTransactionPendingCursorOperation {
        return DittoWriteTransactionPendingCursorOperation(collectionName, query, queryArgs, baseTransaction)
    }

    fun findAll(): DittoWriteTransactionPendingCursorOperation {
        // The query "true" matches every document in the collection.
        return find("true")
    }

    fun <T : Any> upsert(value: T): DittoDocumentId {
        // Explicit overloads give Java callers the same defaults: Merge and no hint.
        return upsert(value, DittoWriteStrategy.Merge, null)
    }

    fun <T : Any> upsert(
        value: T,
        writeStrategy: DittoWriteStrategy,
    ): DittoDocumentId {
        return upsert(value, writeStrategy, null)
    }
}
