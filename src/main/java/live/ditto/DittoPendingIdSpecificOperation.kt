package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.LiveQueryAvailability_t
import live.ditto.internal.swig.ffi.StringPrimitiveFormat_t
import live.ditto.internal.swig.ffi.dittoffi

/**
 * Perform a document operation for a document with the given ID in the provided collection.
 *
 * @property collectionName The collection where [docId] resides
 * @property docId The document ID to perform the operations on
 *
 */
class DittoPendingIdSpecificOperation(
    val collectionName: String,
    val docId: DittoDocumentId,

    internal val dittoHandleWrapper: DittoHandleWrapper,
    internal val objectMapper: ObjectMapper,
    internal val objectReader: ObjectReader,
) {
    /**
     * Built once per instance, so each subscription and live query matches on the quoted document
     * ID rather than on a field value.
     */
    private val query =
        "_id == ${docId.formattedForQueryString(StringPrimitiveFormat_t.STRING_PRIMITIVE_FORMAT_WITH_QUOTES)}"

    /**
     * Subscribe to this document id
     */
    fun subscribe(): DittoSubscription {
        // The limit of -1 and offset of 0 match those used by observe, so the subscription and the
        // live query describe the same query.
        return DittoSubscription(
            dittoHandleWrapper = dittoHandleWrapper,
            query = query,
            queryArgs = null,
            limit = -1,
            offset = 0,
            orderByDefinitions = emptyList(),
            collectionName = collectionName,
            objectMapper = objectMapper
        )
    }

    /**
     * Removes the operation's document.
     */
    fun remove(): Boolean = dittoHandleWrapper.withUnwrapped { dittoHandle ->
        commitAndReturn(
            {
                // it is the write transaction supplied by commitAndReturn. The removal runs inside
                // that transaction.
                WriteTxnResult(
                    DocumentOperator.remove(
                        docId,
                        collectionName,
                        this.dittoHandleWrapper,
                        it
                    )
                )
            },
            dittoHandle
        )!!
    }

    /**
     * Evicts the operation's document.
     */
    fun evict(): Boolean = dittoHandleWrapper.withUnwrapped { dittoHandle ->
        commitAndReturn(
            {
                // The eviction also runs inside the transaction supplied by commitAndReturn.
                WriteTxnResult(
                    DocumentOperator.evict(
                        docId,
                        collectionName,
                        dittoHandleWrapper,
                        it
                    )
                )
            },
            dittoHandle
        )!!
    }

    /**
     * Fetches the document with [docId] from [collectionName].
     */
    fun exec(): DittoDocument? = DocumentOperator.exec(
        docId,
        collectionName,
        dittoHandleWrapper,
        objectReader,
        null
    )

    /**
     * Fires `eventHandler` when this document changes.
     *
     * @param eventHandler An event handler which is called with the document as well as information about the changes.
     */
    fun observeLocal(
        eventHandler: (DittoDocument?, DittoSingleDocumentLiveQueryEvent) -> Unit
    ): DittoLiveQuery {
        // In always-available mode no signal is needed, so the third argument is discarded.
        return observe(
            null,
            LiveQueryAvailability_t.LIVE_QUERY_AVAILABILITY_ALWAYS,
        ) { document, liveQueryEvent, _ ->
            eventHandler(document, liveQueryEvent)
        }
    }

    /**
     * Like `observeLocal`, but the live query only delivers the next event once signalled.
     *
     * @param eventHandler An event handler which is called with the document as well as information about the changes.
     * There's also a `signalNext` function which is called to signal that the next event may be delivered.
     */
    fun observeLocalWithNextSignal(
        eventHandler: (doc: DittoDocument?, liveQueryEvent: DittoSingleDocumentLiveQueryEvent, signalNext: () -> Unit) -> Unit
    ): DittoLiveQuery {
        // signalNext is asserted non-null in signalled mode. A null here would throw
        // NullPointerException before the handler runs.
        return observe(
            null,
            LiveQueryAvailability_t.LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED
        ) { document, liveQueryEvent, signalNext ->
            eventHandler(document, liveQueryEvent, signalNext!!)
        }
    }

    /**
     * Fires `callback.update` when this document changes.
     *
     * @param callback A callback which is called with the document as well as information about the changes.
     */
    fun observeLocal(
        callback: DittoSingleDocumentLiveQueryCallback
    ): DittoLiveQuery {
        return observeLocal { document, liveQueryEvent ->
            callback.update(
                document,
                liveQueryEvent
            )
        }
    }

    /**
     * Like `observeLocal`, but the live query only delivers the next event to `callback.update` once signalled.
     */
    fun observeLocalWithNextSignal(
        callback: DittoSingleDocumentLiveQueryWithNextSignalCallback
    ): DittoLiveQuery {
        return observeLocalWithNextSignal { document, liveQueryEvent, signalNext ->
            callback.update(
                document,
                liveQueryEvent,
                signalNext.wrapSignalNext()
            )
        }
    }

    /**
     * Updates the document and returns the results of the update.
     *
     * @param closure A closure which is called with a mutable document to make modifications within.
     */
    fun update(closure: (DittoMutableDocument) -> Unit): List<DittoUpdateResult> {
        // This stays empty when the document is not found and the update is abandoned.
        var updateResults: List<DittoUpdateResult> = emptyList()
        dittoHandleWrapper.withUnwrapped { dittoHandle ->
            val writeTxn = writeTransaction(dittoHandle)
            try {
                updateResults = DocumentOperator.update(
                    docId,
                    collectionName,
                    dittoHandleWrapper,
                    writeTxn,
                    objectMapper,
                    objectReader,
                    closure
                )
                // The commit happens only after the closure ran without throwing, so a failed
                // update never commits partial changes.
                commit(dittoHandle, writeTxn)
            } catch (e: Throwable) {
                // A missing document is treated as a soft failure. The transaction is rolled back
                // and the empty default results are returned.
                dittoffi.ditto_write_transaction_rollback(
                    dittoHandle,
                    writeTxn
                )
                if (e is DittoError.StoreError && e.reason == DittoError.StoreErrorReason.DocumentNotFound) {
                    // The log includes the document ID so the failed lookup can be traced.
                    DittoLog.w(
                        TAG,
                        "Document update failed because the document could not be found. Document identifier: $docId"
                    )
                } else {
                    // Other store errors and non-store exceptions reach the caller, after the
                    // rollback above.
                    throw e
                }
            }
        }

        return updateResults
    }

    /**
     * Updates the document and returns the results of the update.
     *
     * @param updater A updater which is called with a mutable document to make modifications within.
     */
    fun update(updater: DittoSingleMutableDocumentUpdater): List<DittoUpdateResult> {
        return update {
            updater.update(it)
        }
    }

    /**
     * Private functionality
     */

    private fun observe(
        subscription: DittoSubscription? = null,
        availability: LiveQueryAvailability_t,
        eventHandler: (DittoDocument?, DittoSingleDocumentLiveQueryEvent, signalNext: (() -> Unit)?) -> Unit
    ): DittoLiveQuery {
        // Adapts the multi-document live query events to single-document events
        val documentHandler: (List<DittoDocument>, DittoLiveQueryEvent, (() -> Unit)?) -> Unit =
            handler@{ docs, liveQueryEvent, signalNext ->
                when (liveQueryEvent) {
                    is DittoLiveQueryEvent.Initial -> {
                        // An ID query should match at most one document. A larger result is logged
                        // and dropped, and the handler and its signalNext are never called for it.
                        if (docs.size > 1) {
                            DittoLog.d(
                                TAG,
                                "Single document live query returned more than 1 document"
                            )
                            return@handler
                        }

                        val singleEvent = DittoSingleDocumentLiveQueryEvent(
                            true,
                            null
                        )
                        // This is null when the document does not exist when observation starts.
                        eventHandler(docs.firstOrNull(), singleEvent, signalNext)
                    }
                    is DittoLiveQueryEvent.Update -> {
                        when {
                            // A single-document result cannot reorder, so any move means the event
                            // cannot be mapped and is dropped.
                            liveQueryEvent.moves.isNotEmpty() -> {
                                DittoLog.d(
                                    TAG,
                                    "Single document live query received an update event saying that there was a move, which should not happen"
                                )
                                return@handler
                            }

                            // Each change list may hold at most one entry. An event with more is
                            // dropped without reaching the handler.
                            liveQueryEvent.insertions.size > 1 || liveQueryEvent.deletions.size > 1 || liveQueryEvent.updates.size > 1 -> {
                                DittoLog.d(
                                    TAG,
                                    "Single document live query received an update event with too many insertions, deletions, or updates"
                                )
                                return@handler
                            }

                            else -> {
                                // This is not an initial event. The old document is null when no
                                // previous version is reported, for example on insertion.
                                val singleEvent = DittoSingleDocumentLiveQueryEvent(
                                    false,
                                    liveQueryEvent.oldDocuments.firstOrNull()
                                )
                                // docs is empty after a deletion, so the handler receives a null
                                // document.
                                eventHandler(docs.firstOrNull(), singleEvent, signalNext)
                            }
                        }
                    }
                    else -> { }
                }
            }

        // This uses the same query, collection, limit of -1 and offset of 0 as subscribe. Both
        // callers pass no subscription.
        return DittoLiveQuery(
            query,
            null,
            collectionName,
            emptyList(),
            -1,
            0,
            availability,
            subscription,
            dittoHandleWrapper,
            objectReader,
            objectMapper,
            documentHandler
        )
    }

    companion object {
        const val TAG = "DittoPendingIdSpecificOperation"
    }
}
