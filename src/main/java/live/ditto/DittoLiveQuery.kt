package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import java.io.Closeable
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.COrderByParam_t
import live.ditto.internal.swig.ffi.LiveQueryAvailability_t

/**
 * A Live Query that allows listening to changes of documents matching a query.
 * @property query The query to execute
 * @property collectionName The name of the collection to query
 * @property limit The limit of the query
 * @property offset The offset of the query
 */
class DittoLiveQuery
    /**
     * Internal, so instances come only from within this module; callers receive a live query
     * rather than building one.
     */
    internal constructor(
        query: String,
        queryArgs: Map<String, Any?>?,
        collectionName: String,
        orderByDefinitions: List<COrderByParam_t>,
        limit: Int,
        offset: Int,
        availability: LiveQueryAvailability_t,
        subscription: DittoSubscription?,
        dittoHandleWrapper: DittoHandleWrapper,
        objectReader: ObjectReader,
        objectMapper: ObjectMapper,
        eventHandler: (
            docs: List<DittoDocument>,
            event: DittoLiveQueryEvent,
            signalNext: (() -> Unit)?
        ) -> Unit
    ) : Closeable {
    // All state is held by InternalLiveQuery; the getters below read from it, and close only
    // forwards to it.
    private val internalLiveQuery = InternalLiveQuery(
        query = query,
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
        lqHandler = eventHandler,
    )

    /**
     * Closes the DittoLiveQuery and stops all event updates.
     */
    override fun close() {
        internalLiveQuery.close()
    }

    @Deprecated("Use the new close() method", ReplaceWith("close()"))
    fun stop() {
        close()
    }

    /**
     * The query to execute
     */
    val query: String
        get() = internalLiveQuery.query

    /**
     * The name of the collection to query
     */
    val collectionName: String
        get() = internalLiveQuery.collectionName

    /**
     * The limit of the query
     */
    val limit: Int
        get() = internalLiveQuery.limit

    /**
     * The offset of the query
     */
    val offset: Int
        get() = internalLiveQuery.offset

    // A query dropped without close still stops updates once collected, so close can run twice:
    // explicitly and again here.
    protected fun finalize() {
        close()
    }

    companion object {
        private const val TAG = "DittoLiveQuery"
    }
}
