/*
 * Wraps a native write-transaction handle together with the handle wrapper and object mapper that
 * scoped writes use, and exposes a public, mutable results list.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper

import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CWriteTransaction

/**
 * Used within the [DittoWriteTransactionHandler] as a collection/scope type used to allow writes.
 */
public class DittoWriteTransaction internal constructor(
    internal val writeTxn: SWIGTYPE_p_CWriteTransaction,
    internal val dittoHandleWrapper: DittoHandleWrapper,
    internal val objectMapper: ObjectMapper
) {

    public var results: MutableList<DittoWriteTransactionResult> = mutableListOf()

    /**
     * Index syntax, so transaction["cars"] equals transaction.scoped("cars"); each call builds a
     * new scoped object over this same transaction.
     */
    public operator fun get(collectionName: String): DittoScopedWriteTransaction =
        scoped(collectionName)

    public fun scoped(collectionName: String): DittoScopedWriteTransaction =
        DittoScopedWriteTransaction(this, collectionName = collectionName)

}
