package live.ditto

import java.io.Closeable
import java.lang.ref.WeakReference

import live.ditto.internal.getMethodName
import live.ditto.internal.swig.ffi.LiveQueryAvailability_t

/**
 * Used to observe a query event.
 *
 * StoreObserver is generated from a [DittoStore] and associated with a
 * query and callback that the observer will invoke when a change has occurred.
 *
 * In order to stop listening for new events, call the [close] method.
 *
 * @property queryString Query string to be observed.
 * @property queryArguments Query arguments as a map of key-value pairs.
 * @param eventHandlerWithNextSignal Callback to be invoked with each query result,
 * together with a function that signals readiness for the next event.
 */
class DittoStoreObserver(
    ditto: Ditto,
    @JvmField val queryString: String,
    @JvmField val queryArguments: Map<String, Any>? = null,
    eventHandlerWithNextSignal: DittoStoreObserverSignalNextHandler,
) : Closeable {

    companion object {
        private const val TAG = "DittoStoreObserver"
    }

    /**
     * Held weakly so this observer does not keep Ditto alive; once Ditto is collected, the
     * accessor throws FatalError.
     */
    private val weakDitto = WeakReference(ditto)
    internal val ditto: Ditto
        get() = weakDitto.get() ?: throw DittoError.FatalError(
            """
            Failure getting reference to Ditto in $TAG.${getMethodName()}
            """.trimIndent()
        )

    private val store: DittoStore
        get() = ditto.store

    private var swigStoreObserver: InternalStoreObserver

    /**
     * Closed means absent from the store's observer list, and always true once Ditto has been
     * collected.
     */
    val isClosed: Boolean
        get() = (weakDitto.get())?.let {
            !it.store.observers.contains(this)
        } ?: true

    /**
     * Closes the [DittoStoreObserver] and unregisters it from [DittoStore]
     * so that no future events are received.
     */
    override fun close() {
        // Goes through store, so this throws FatalError if Ditto has been collected.
        swigStoreObserver.close()
        store.unregisterObserver(this)
    }

    init {
        // Null arguments stay null; a map that encodes to null CBOR throws StoreError. With
        // when-signalled availability, the handler's second argument is how it asks for the next
        // event.
        this.swigStoreObserver = InternalStoreObserver(
            query = queryString,
            queryArgs = queryArguments?.let { arguments ->
                cborObjectMapper.writeValueAsBytes(arguments).takeIf { b -> b != null }
                    ?: throw DittoError.StoreError(DittoError.StoreErrorReason.QueryArgumentsInvalid)
            },
            availability = LiveQueryAvailability_t.LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED,
            dittoHandleWrapper = ditto.dittoHandleWrapper,
            storeObserverHandler = eventHandlerWithNextSignal
        )
    }
}
