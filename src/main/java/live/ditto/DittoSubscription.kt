/*
 * Registers a legacy collection subscription with the native layer when constructed and releases
 * it on close or finalization. The init block serializes the query arguments, calls the native add
 * function under wrapLMDB and keeps the returned handle. close later passes that handle back to
 * unregister and free it. A flag guarded by the object's lock makes the release happen at most
 * once, even if close and finalize both run.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.Closeable

import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.COrderByParam_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_LegacySubscriptionHandle
import live.ditto.internal.swig.ffi.dittoffi

/**
 * A subscription to a collection's data, defined by a query.
 *
 * A subscription object must be kept in memory to keep the subscription alive;
 * it is closed when it gets finalized.
 */
class DittoSubscription internal constructor(
    private val dittoHandleWrapper: DittoHandleWrapper,
    val query: String,
    val queryArgs: Map<String, Any?>?,
    val limit: Int,
    val offset: Int,
    val orderByDefinitions: List<COrderByParam_t>,
    val collectionName: String,
    objectMapper: ObjectMapper
) : Closeable {

    /**
     * Read and written only inside the synchronized block in close.
     */
    private var isClosed = false
    internal var legacySubscriptionHandle: SWIGTYPE_p_LegacySubscriptionHandle? = null

    init {
        val queryArgsBytes = queryArgsBytesFromArgs(queryArgs, objectMapper)
        wrapLMDB {
            dittoHandleWrapper.withUnwrapped { dittoPtr ->
                val subResult = dittoffi.ditto_add_subscription_with_easier_unregistering(
                    dittoPtr,
                    collectionName,
                    query,
                    queryArgsBytes,
                    orderByDefinitions.toTypedArray(),
                    limit,
                    offset.toLong()
                )
                // Stays null if construction fails before this point, so close then frees nothing.
                legacySubscriptionHandle = subResult.handle
                // The status code is the lambda's result, returned through withUnwrapped to
                // wrapLMDB.
                subResult.status_code
            }
        }
    }

    /**
     * Stops the subscription.
     */
    override fun close() {
        synchronized(this) {
            if (!isClosed) {
                // Set before the native call, so a call that throws is not retried by a later
                // close or finalize.
                isClosed = true
                dittoHandleWrapper?.ifNonNull { dittoPtr ->
                    legacySubscriptionHandle?.let {
                        dittoffi.ditto_unregister_and_free_legacy_subscription(dittoPtr, it)
                    }
                }
            }
        }
    }

    /**
     * Releases subscriptions that are dropped without an explicit close; after an earlier close
     * this does nothing.
     */
    protected fun finalize() {
        close()
    }
}
