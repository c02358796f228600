package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader

import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.COrderByParam_t
import live.ditto.internal.swig.ffi.LiveQueryAvailability_t

/**
 * Builder whose limit, offset and sort keys are read each time exec, subscribe, observe, update,
 * remove or evict runs, so changing them afterwards only affects later calls on this instance.
 */
public class DittoPendingCursorOperation(
    val collectionName: String,
    val query: String,
    val queryArgs: Map<String, Any?>?,
    private val dittoHandleWrapper: DittoHandleWrapper,
    private val objectMapper: ObjectMapper,
    private val objectReader: ObjectReader,
) {
    /**
     * -1 is what every operation receives when limit is never called; it is forwarded as is.
     */
    var limit: Int = -1
    var offset: Int = 0
    /**
     * Each sort call appends, so keys accumulate in call order and are never cleared; calling sort
     * twice with the same key adds it twice.
     */
    var orderByDefinitions: MutableList<COrderByParam_t> = mutableListOf()

    /** Add a limit to an operation
     * @param limit The number of documents to return
     * @return The DittoPendingCursorOperation so should be used in conjunction with `exec` or `subscribe`
     */
    public fun limit(limit: Int): DittoPendingCursorOperation {
        // No range check: zero or negative values are forwarded unchanged to the query layer.
        this.limit = limit
        return this
    }

    /** Define sort order for an operation
     * @param query A query string used to identify the keys to sort by. Make sure to wrap your
     * keys in backticks
     * @param direction Either ascending or descending
     * @return The DittoPendingCursorOperation so should be used in conjunction with `exec` or `subscribe`
     */
    public fun sort(query: String, direction: DittoSortDirection): DittoPendingCursorOperation {
        // The direction enum is converted to the FFI sort direction before the parameter joins the
        // list.
        val param = COrderByParam_t().apply {
            setQuery_c_str(query)
            setDirection(querySortDirectionFromSortDirection(direction))
        }
        orderByDefinitions.add(param)
        return this
    }

    /** Define starting offset for an operation
     * @param offset The starting offset to return documents from
     * @return The DittoPendingCursorOperation so should be used in conjunction with `exec` or `subscribe`
     */
    public fun offset(offset: Int): DittoPendingCursorOperation {
        // No range check here either; the value is passed through as given.
        this.offset = offset
        return this
    }

    /** Sets up a subscription based on this query
     * @return A DittoSubscription object
     */
    public fun subscribe(): DittoSubscription {
        return DittoSubscription(
            dittoHandleWrapper = dittoHandleWrapper,
            query = buildQuery(),
            queryArgs = queryArgs,
            limit = limit,
            offset = offset,
            orderByDefinitions = orderByDefinitions,
            collectionName = collectionName,
            objectMapper = objectMapper
        )
    }

    /** Will execute the query once on the local database
     * @return A list of DittoDocuments that matched the query
     */
    public fun exec(): List<DittoDocument> {
        // A null write transaction handle means this read runs outside any write transaction,
        // unlike update, remove and evict.
        return QueryOperator.exec(
            query = buildQuery(),
            queryArgs = queryArgs,
            collectionName = collectionName,
            orderByDefinitions = orderByDefinitions,
            limit = limit,
            offset = offset,
            dittoHandleWrapper = dittoHandleWrapper,
            writeTxn = null,
            objectReader = objectReader,
            objectMapper = objectMapper
        )
    }

    // region observe

    /** Will lead to a live query being registered and callback being fired if there are changes
     * on the local database
     * @param eventHandler The callback that will be fired when the underlying local data changes
     * @return A DittoLiveQuery which will need to stay in scope for the callback events to happen
     */
    public fun observeLocal(
        eventHandler: (documents: List<DittoDocument>, event: DittoLiveQueryEvent) -> Unit
    ): DittoLiveQuery {
        // Local-only observation: no subscription is attached, and ALWAYS availability means
        // events are delivered without waiting for a nextSignal call.
        val availability = LiveQueryAvailability_t.LIVE_QUERY_AVAILABILITY_ALWAYS
        return observe(
            availability = availability,
            subscription = null,
        ) { docs, ev, _ ->
            eventHandler(docs, ev)
        }
    }

    /** Will lead to a live query being registered and callback being fired if there are changes
     * on the local database. It is the responsible of the developer to call `nextSignal` once a
     * new event is desired.
     * @param eventHandler The callback that will be fired when the underlying local data changes
     * @return A DittoLiveQuery which will need to stay in scope (retained) for the callback events to happen
     */
    public fun observeLocalWithNextSignal(
        eventHandler: (documents: List<DittoDocument>, event: DittoLiveQueryEvent, nextSignal: () -> Unit) -> Unit
    ): DittoLiveQuery {
        // In signalled mode the handler below asserts nextSignal with `!!`, so a null signal here
        // raises NullPointerException inside the event callback rather than reaching the caller's
        // handler.
        val availability = LiveQueryAvailability_t.LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED
        return observe(
            availability = availability,
            subscription = null,
        ) { docs, ev, nextSignal ->
            eventHandler(docs, ev, nextSignal!!)
        }
    }

    /** Will lead to a live query being registered and callback being fired if there are changes
     * on the local database
     * @param callback The callback that will be fired when the underlying local data changes
     * @return A DittoLiveQuery which will need to stay in scope for the callback events to happen
     */
    public fun observeLocal(
        callback: DittoLiveQueryCallback
    ): DittoLiveQuery = observeLocal { docs, ev ->
        callback.update(docs, ev)
    }

    /** Will lead to a live query being registered and callback being fired if there are changes
     * on the local database. It is the responsible of the developer to call `nextSignal` once a
     * new event is desired.
     * @param callback The callback that will be fired when the underlying local data changes
     * @return A DittoLiveQuery which will need to stay in scope (retained) for the callback events to happen
     */
    public fun observeLocalWithNextSignal(
        callback: DittoLiveQueryWithNextSignalCallback
    ): DittoLiveQuery =
        observeLocalWithNextSignal { docs, ev, fireNextSignal ->
            callback.update(docs, ev, signalNext = fireNextSignal.wrapSignalNext())
        }

    // endregion

    // region update

    /** Will immediately run a query and update the documents based on the closure
     * (in real time if there are subscriptions)
     * @param closure A block that takes a list of mutable documents and makes updates
     * @return A map of the query result meta data including the documentId and result
     */
    public fun update(closure: (documents: List<DittoMutableDocument>) -> Unit): Map<DittoDocumentId, List<DittoUpdateResult>> {
        // Written from inside the commit block and read once withUnwrapped returns; if the block
        // never runs, the caller gets this empty map.
        var result: Map<DittoDocumentId, List<DittoUpdateResult>> = mapOf()

        dittoHandleWrapper.withUnwrapped { dittoHandle ->
            commit({ writeTxn ->
                result = QueryOperator.update(
                    query = query,
                    queryArgs = queryArgs,
                    collectionName = collectionName,
                    orderByDefinitions = orderByDefinitions,
                    limit = limit,
                    offset = offset,
                    dittoHandle = dittoHandle,
                    writeTxn = writeTxn,
                    objectMapper = objectMapper,
                    objectReader = objectReader,
                    closure = closure
                )
            }, dittoHandle)
        }

        return result
    }

    /** Will immediately run a query and update the documents based on the closure
     * (in real time if there are subscriptions)
     * @param updater Will be given a list of mutable documents to apply updates to
     *
     * ```java
     * collection.update(updater -> {
     *      updater.update(doc1 -> {
     *          doc1.set({1 : "example"});
     *      });
     * );
     * ```
     */
    public fun update(updater: DittoMutableDocumentsUpdater): Map<DittoDocumentId, List<DittoUpdateResult>> = update { documents ->
        updater.update(documents)
    }

    // endregion

    // region remove

    /** Will immediately run a query and remove matching documents
     * (in real time if there are subscriptions)
     * @return A list of document ids that were removed
     */
    public fun remove(): List<DittoDocumentId> {
        // Same pattern as update: filled inside the commit block, and an empty list is returned if
        // that block never assigns it.
        var result = listOf<DittoDocumentId>()

        dittoHandleWrapper.withUnwrapped { dittoHandle ->
            commit({ writeTxn ->
                result = QueryOperator.remove(
                    query = query,
                    queryArgs = queryArgs,
                    collectionName = collectionName,
                    orderByDefinitions = orderByDefinitions,
                    limit = limit,
                    offset = offset,
                    dittoHandle = dittoHandle,
                    writeTxn = writeTxn,
                    objectMapper = objectMapper,
                )
            }, dittoHandle)
        }

        return result
    }

    // endregion

    // region evict

    /** Will immediately run a query and evict matching documents
     * (in real time if there are subscriptions)
     * @return A list of document ids that were evicted
     */
    public fun evict(): List<DittoDocumentId> {
        // Same pattern as remove, but the ids reported are those evicted rather than removed.
        var result = listOf<DittoDocumentId>()

        dittoHandleWrapper.withUnwrapped { dittoHandle ->
            commit({ writeTxn ->
                result = QueryOperator.evict(
                    query = query,
                    queryArgs = queryArgs,
                    collectionName = collectionName,
                    orderByDefinitions = orderByDefinitions,
                    limit = limit,
                    offset = offset,
                    dittoHandle = dittoHandle,
                    writeTxn = writeTxn,
                    objectMapper = objectMapper,
                )
            }, dittoHandle)
        }

        return result
    }

    // endregion

    // region private

    private fun buildQuery(): String {
        // Returns the query unchanged. Only exec, subscribe and the observe paths call this;
        // update, remove and evict read `query` directly, so anything added here would reach reads
        // and live queries but not writes.
        return query
    }

    /**
     * Shared by both local observe variants; subscription is nullable so callers can register a
     * live query without one, which both public variants do.
     */
    private fun observe(
        subscription: DittoSubscription?,
        availability: LiveQueryAvailability_t,
        eventHandler: (
            documents: List<DittoDocument>,
            event: DittoLiveQueryEvent,
            nextSignal: (() -> Unit)?,
        ) -> Unit
    ): DittoLiveQuery =
        DittoLiveQuery(
            query = buildQuery(),
            queryArgs = queryArgs,
            collectionName = collectionName,
            orderByDefinitions = orderByDefinitions,
            limit = limit,
            offset = offset,
            availability = availability,
            subscription = subscription,
            dittoHandleWrapper = dittoHandleWrapper,
            objectReader = objectReader,
            objectMapper = objectMapper,
            eventHandler = eventHandler
        )

    // endregion
}
