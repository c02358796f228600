package live.ditto

/**
 * Callback that performs writes through the given [DittoWriteTransaction].
 */
public fun interface DittoWriteTransactionHandler {
    /**
     * Collections are reached through transaction[name] or transaction.scoped(name).
     */
    public fun write(transaction: DittoWriteTransaction)
}
