package live.ditto

/**
 * Represents the result of a write operation in a write transaction.
 */
sealed class DittoWriteTransactionResult {
    /**
     * Represents a document that was inserted into a collection.
     */
    class Inserted(@JvmField val id: DittoDocumentId, @JvmField val collection: String) : DittoWriteTransactionResult()

    /**
     * Represents a document that was updated in a collection. Instances of this class
     * are added to the results by DittoWriteTransactionPendingIdSpecificOperation.update()
     * and DittoWriteTransactionPendingCursorOperation.update()
     */
    class Updated(@JvmField val id: DittoDocumentId, @JvmField val collection: String) : DittoWriteTransactionResult()

    /**
     * Represents a document that was removed from a collection. Instances of this class
     * are added to the results by DittoWriteTransactionPendingIdSpecificOperation.remove()
     * and DittoWriteTransactionPendingCursorOperation.remove()
     */
    class Removed(@JvmField val id: DittoDocumentId, @JvmField val collection: String) : DittoWriteTransactionResult()

    /**
     * Represents a document that was evicted from a collection. Instances of this class
     * are added to the results by DittoWriteTransactionPendingIdSpecificOperation.evict()
     * and DittoWriteTransactionPendingCursorOperation.evict()
     */
    class Evicted(@JvmField val id: DittoDocumentId, @JvmField val collection: String) : DittoWriteTransactionResult()
}
