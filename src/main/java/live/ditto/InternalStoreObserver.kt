/*
 * Runs a native live query for one store query and forwards each result to storeObserverHandler
 * together with signalNext, which tells the native side to make the next result available.
 * Construction registers the observer, checks the returned id, retains this object on the native
 * side and then starts the query. close stops the query by id and releases that retain, and does
 * both only once.
 */
package live.ditto

import java.io.Closeable
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.ChangeHandlerWithQueryResult_t
import live.ditto.internal.swig.ffi.LiveQueryAvailability_t
import live.ditto.internal.swig.ffi.StoreObserverHandlerRust
import live.ditto.internal.swig.ffi.dittoffi

internal class InternalStoreObserver @Throws(DittoError::class) constructor(
        query: String,
        queryArgs: ByteArray?,
        availability: LiveQueryAvailability_t,
        private val dittoHandleWrapper: DittoHandleWrapper,
        private val storeObserverHandler: (DittoQueryResult, () -> Unit) -> Unit,
) : StoreObserverHandlerRust(), Closeable {
    private var isClosed = false

    var id = LIVE_QUERY_ID_NOT_ASSIGNED

    private val signalNext: () -> Unit

    init {
        val result =
                dittoHandleWrapper.withUnwrapped { dittoHandle ->
                    registerStoreObserver(dittoHandle, query, queryArgs, availability)
                }
        // A registration error is thrown here, before id is taken from the result.
        result.error?.let { throw DittoError.fromFfi(it) }
        val observerId = result.success
        id = observerId.toInt()
        DittoLog.d(TAG, "Store observer with query $query has identifier $id")

        // An id equal to the unassigned sentinel means registration produced no usable query, so
        // construction fails instead of starting it.
        if (id == LIVE_QUERY_ID_NOT_ASSIGNED) {
            throw DittoError.StoreError(DittoError.StoreErrorReason.InvalidLiveQueryId(id))
        }

        signalNext = {
            dittoHandleWrapper.ifNonNull { dittoHandle ->
                dittoffi.ditto_live_query_signal_available_next(dittoHandle, observerId)
            }
        }

        // The retain comes before startLiveQuery so that the native side can call eventHandler. If
        // starting fails, close stops the query and releases this retain before the error is
        // rethrown.
        this.java_retain()
        try {
            dittoHandleWrapper.withUnwrapped { dittoHandle ->
                wrapLMDB { startLiveQuery(dittoHandle, observerId) }
            }
        } catch (e: Throwable) {
            close()
            throw e
        }
    }

    override fun eventHandler(c_cb_params: ChangeHandlerWithQueryResult_t) {
        val result = DittoQueryResult(c_cb_params.query_result)
        storeObserverHandler(result, signalNext)
    }

    override fun close() {
        synchronized(this) {
            if (!isClosed) {
                isClosed = true
                dittoHandleWrapper.ifNonNull { dittoHandle ->
                    dittoffi.ditto_live_query_stop(dittoHandle, id.toLong())
                }
                this.java_release()
            }
        }
    }

    companion object {
        private const val TAG = "InternalStoreObserver"
    }
}
