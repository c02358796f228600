package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import live.ditto.DittoDocument
import live.ditto.DittoLiveQueryEvent
import live.ditto.DittoPendingCursorOperation

/**
 * create a new native update live query handled and returned as a Flow
 * @param bufferCapacity capacity of the buffer between the live query and the collector
 */
fun DittoPendingCursorOperation.observeLocalAsFlow(
    bufferCapacity: Int = Int.MAX_VALUE,
): Flow<Pair<List<DittoDocument>, DittoLiveQueryEvent>> {
    return callbackFlow {
        // trySendBlocking blocks the handler thread while the buffer is full; a failed send is
        // ignored, dropping that event.
        val liveQuery = observeLocal(eventHandler = { docs, event ->
            trySendBlocking(Pair(docs, event))
        })
        // Suspends until the collector cancels, then closes the live query so its handler stops
        // sending.
        awaitClose { liveQuery.close() }
    }.buffer(
        capacity = bufferCapacity
    )
}
