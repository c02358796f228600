/*
 * Registers a live query with the native store, passes each native change callback to a Kotlin
 * handler as DittoDocuments, and shuts the query down on close. Construction runs in a fixed
 * order: it builds the order-by array, registers the query to get an identifier, optionally builds
 * a signal-next closure, retains the Java reference and only then starts the query. eventHandler
 * separates the initial result from later updates, decoding old documents and index lists for
 * updates. close holds a lock and checks a flag, so repeated calls, including the one from
 * finalize, stop the query and release the reference at most once.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import java.io.Closeable
import java.lang.ref.WeakReference
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.COrderByParamArray
import live.ditto.internal.swig.ffi.COrderByParam_t
import live.ditto.internal.swig.ffi.LiveQueryAvailability_t
import live.ditto.internal.swig.ffi.LiveQueryHandlerRust
import live.ditto.internal.swig.ffi.c_cb_params_t
import live.ditto.internal.swig.ffi.dittoffi

/**
 * We hold an implementation of the [LiveQueryHandlerRust] here. This is a class that handles FFI events for live queries.
 * We implement the [eventHandler] here and convert the FFI documents into [DittoDocument]s before handing them to [lqHandler].
 */
internal class InternalLiveQuery(
    val query: String,
    queryArgs: Map<String, Any?>?,
    val collectionName: String,
    @JvmField internal val orderByDefinitions: List<COrderByParam_t>,
    val limit: Int,
    val offset: Int,
    val availability: LiveQueryAvailability_t,
    private val subscription: DittoSubscription?,
    private val dittoHandleWrapper: DittoHandleWrapper,
    private val objectReader: ObjectReader,
    objectMapper: ObjectMapper,
    /**
     * Handler closure that handles the actual callback
     */
    private val lqHandler: (
        documents: List<DittoDocument>,
        event: DittoLiveQueryEvent,
        /**
         * for internal use. If [availability] is [LiveQueryAvailability_t.LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED]
         * then [signalNext] will be set and should be called by the implementation for setting the live query to available.
         */
        signalNext: (() -> Unit)?,
    ) -> Unit
) : LiveQueryHandlerRust(), Closeable {
    /**
     * Holds LIVE_QUERY_ID_NOT_ASSIGNED until registration returns; close later passes this value
     * to the native stop call.
     */
    var id = LIVE_QUERY_ID_NOT_ASSIGNED
    /**
     * Non-null only for WHEN_SIGNALLED availability, and passed to every handler call, whether
     * initial or update.
     */
    private val signalNextClosure: (() -> Unit)?
    private var isRetained = false

    init {
        // The order-by parameters are copied into a native array of the list's size, because
        // registration takes a pointer plus a count.
        val array = COrderByParamArray(orderByDefinitions.count().toLong())
        orderByDefinitions.forEachIndexed { index, orderByParam ->
            array.setitem(index.toLong(), orderByParam)
        }
        val queryArgsBytes = queryArgsBytesFromArgs(queryArgs, objectMapper)

        // The block returns the status code paired with the i64 value, and that value becomes the
        // query identifier.
        val lqId: Long = wrapLMDBResult {
            val registerResult = dittoHandleWrapper.withUnwrapped { dittoHandle ->
                registerLiveQuery(
                    dittoHandle,
                    collectionName,
                    query,
                    queryArgsBytes,
                    array.cast(),
                    orderByDefinitions.count().toLong(),
                    limit,
                    offset.toLong(),
                    availability,
                )
            }
            Pair(registerResult.status_code, registerResult.i64)
        }
        // The Long is narrowed to Int here, and close widens it back with toLong. The signal
        // closure and startLiveQuery use the original lqId.
        id = lqId.toInt()

        DittoLog.d(
            TAG,
            "Live query for collection $collectionName with query $query has identifier $id"
        )
        // `-1` marks an invalid live query identifier
        if (id == LIVE_QUERY_ID_NOT_ASSIGNED) {
            // This throw happens before java_retain, so isRetained stays false and a later close
            // skips both the native stop and java_release.
            throw DittoError.StoreError(
                DittoError.StoreErrorReason.InvalidLiveQueryId(
                    id = id
                )
            )
        }

        signalNextClosure = if (availability == LiveQueryAvailability_t.LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED) {
            // Only a weak reference is captured, so a closure kept by the handler does not keep
            // the wrapper alive. If the wrapper has been collected, or ifNonNull does not run its
            // block, the call only logs.
            val weakDittoHandleWrapper = WeakReference(dittoHandleWrapper);
            {
                var dittoHandleWrapperReleased = true
                weakDittoHandleWrapper.get()?.ifNonNull { dittoHandle ->
                    dittoHandleWrapperReleased = false
                    dittoffi.ditto_live_query_signal_available_next(dittoHandle, lqId)
                }
                if (dittoHandleWrapperReleased) {
                    DittoLog.d(
                        TAG,
                        "Weak DittoHandleWrapper is pointing to null"
                    )
                }
            }
        } else {
            null
        }

        // Last step in initialization: Enter `ref`-counted / local FFI realm
        java_retain()
        // close reads this flag to decide whether to stop the native query and release the
        // reference.
        isRetained = true
        dittoHandleWrapper.withUnwrapped { dittoHandle ->
            wrapLMDB {
                // The start comes after the retain, so the handler object is already retained when
                // the query starts.
                startLiveQuery(dittoHandle, lqId)
            }
        }
    }

    override fun eventHandler(p: c_cb_params_t) {
        // The current documents are decoded for both initial and update events.
        val docs = documentsFromVecCDocs(p.documents, objectReader)

        if (p.is_initial) {
            try {
                lqHandler.invoke(docs, DittoLiveQueryEvent.Initial, signalNextClosure)
            } catch (e: Exception) {
                DittoLog.e(
                    TAG,
                    "Live query handler for collection $collectionName with query '$query' had error during initial lqHandler",
                    e,
                )
                // The error is logged and printed, then rethrown, so it still leaves eventHandler.
                e.printStackTrace()
                throw e
            }
        } else {
            val oldDocs: List<DittoDocument> = documentsFromVecCDocs(p.old_documents, objectReader)
            val insertionIndexes = indexesFrom(p.insertions)
            val deletionIndexes = indexesFrom(p.deletions)
            val updateIndexes = indexesFrom(p.updates)
            val moveIndexes = indexesFrom(p.moves)
            // Moves come as a flat list of from/to pairs. For example, [3, 0, 5, 1] becomes a move
            // from 3 to 0 and a move from 5 to 1.
            val moves = moveIndexes
                .chunked(2)
                .map { DittoLiveQueryMove(from = it[0].toInt(), to = it[1].toInt()) }
            try {
                lqHandler.invoke(
                    docs,
                    DittoLiveQueryEvent.Update(
                        oldDocuments = oldDocs,
                        insertions = insertionIndexes,
                        deletions = deletionIndexes,
                        updates = updateIndexes,
                        moves = moves,
                    ),
                    signalNextClosure,
                )
            } catch (e: Exception) {
                DittoLog.e(
                    TAG,
                    "Live query handler for collection $collectionName with query '$query' had error during lqHandler",
                    e,
                )
                e.printStackTrace()
                throw e
            }
        }
    }

    // region Closeable

    private var isClosed = false

    /**
     * Stop live queries, close the subscription and release the underlying java reference (shared by the Rust callback delegate).
     */
    override fun close() {
        synchronized(this) {
            // A repeat call returns here, so an explicit close followed by finalize runs the
            // shutdown only once.
            if (isClosed) return
            isClosed = true

            super.close()

            // The stop is sent only if the constructor got past registration and the retain.
            if (isRetained) dittoHandleWrapper.ifNonNull { dittoHandle ->
                dittoffi.ditto_live_query_stop(dittoHandle, id.toLong())
            }
            // The subscription is closed even when construction failed before the retain.
            subscription?.close()

            // The release comes last, after the native query has been stopped.
            if (isRetained) java_release()
        }
    }

    protected override fun finalize() {
        // Garbage collection falls back to close, which is a no-op if the query was already
        // closed.
        close()
    }
    // endregion

    companion object {
        private const val TAG = "InternalLiveQuery"
    }
}
