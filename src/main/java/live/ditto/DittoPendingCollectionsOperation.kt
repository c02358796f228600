/*
 * Runs a cursor query over the "__collections" collection and turns the matching documents into
 * DittoCollection objects. The builder methods forward to one shared cursor operation and return
 * this, so calls can be chained. exec maps a single result list. The observe methods turn each
 * live-query callback into a DittoCollectionsEvent through the top-level helpers below. The
 * callback-interface overloads adapt to the lambda versions.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader

import live.ditto.internal.ffi.DittoHandleWrapper

class DittoPendingCollectionsOperation(
    private val dittoHandleWrapper: DittoHandleWrapper,
    private val objectMapper: ObjectMapper,
    private val objectReader: ObjectReader,
) {
    /**
     * Targets "__collections" with query "true" and null arguments; every call below reuses this
     * one instance, so limit, sort and offset settings apply to exec, subscribe and the observers
     * alike.
     */
    private val pendingCursorOperation = DittoPendingCursorOperation(
        "__collections",
        "true",
        null,
        dittoHandleWrapper,
        objectMapper,
        objectReader
    )

    fun limit(limit: Int): DittoPendingCollectionsOperation {
        pendingCursorOperation.limit(limit)
        return this
    }

    fun sort(query: String, direction: DittoSortDirection): DittoPendingCollectionsOperation {
        pendingCursorOperation.sort(query, direction)
        return this
    }

    fun offset(offset: Int): DittoPendingCollectionsOperation {
        pendingCursorOperation.offset(offset)
        return this
    }

    fun subscribe(): DittoSubscription {
        return pendingCursorOperation.subscribe()
    }

    fun exec(): List<DittoCollection> {
        return collectionsFromDocs(pendingCursorOperation.exec(), dittoHandleWrapper, objectMapper)
    }

    fun observeLocal(eventHandler: (event: DittoCollectionsEvent) -> Unit): DittoLiveQuery {
        return pendingCursorOperation.observeLocal { docs, event ->
            eventHandler(collectionsEventFromDocsAndEvent(docs, event, dittoHandleWrapper, objectMapper))
        }
    }

    /**
     * The cursor's signalNext is handed to the handler unchanged, so the caller signals readiness
     * exactly as with the cursor operation.
     */
    fun observeLocalWithNextSignal(eventHandler: (event: DittoCollectionsEvent, signalNext: () -> Unit) -> Unit): DittoLiveQuery {
        return pendingCursorOperation.observeLocalWithNextSignal { docs, event, signalNext ->
            eventHandler(collectionsEventFromDocsAndEvent(docs, event, dittoHandleWrapper, objectMapper), signalNext)
        }
    }

    fun observeLocal(
        callback: DittoCollectionsCallback
    ) = observeLocal { event ->
        callback.update(event)
    }

    /**
     * signalNext is passed through wrapSignalNext before reaching the callback interface.
     */
    fun observeLocalWithNextSignal(
        callback: DittoCollectionsWithNextSignalCallback
    ) = observeLocalWithNextSignal { event, signalNext ->
        callback.update(event, signalNext.wrapSignalNext())
    }
}

/**
 * mapNotNull drops documents whose "name" field is not a string, so the result can be shorter than
 * docs; three docs with one missing a name yield two collections.
 */
internal fun collectionsFromDocs(docs: List<DittoDocument>, dittoHandleWrapper: DittoHandleWrapper, objectMapper: ObjectMapper): List<DittoCollection> {
    return docs.mapNotNull { doc ->
        doc["name"].string?.let { collectionName ->
            DittoCollection(
                collectionName,
                dittoHandleWrapper, objectMapper
            )
        }
    }
}

internal fun collectionsEventFromDocsAndEvent(
    docs: List<DittoDocument>,
    event: DittoLiveQueryEvent,
    dittoHandleWrapper: DittoHandleWrapper,
    objectMapper: ObjectMapper
): DittoCollectionsEvent {
    // An Initial event sets the flag true and leaves every diff list empty; an Update also maps
    // the old documents and passes insertions, deletions, updates and moves through unchanged.
    return when (event) {
        is DittoLiveQueryEvent.Initial -> DittoCollectionsEvent(
            true,
            collectionsFromDocs(docs, dittoHandleWrapper, objectMapper),
            listOf(),
            listOf(),
            listOf(),
            listOf(),
            listOf(),
        )
        is DittoLiveQueryEvent.Update -> DittoCollectionsEvent(
            false,
            collectionsFromDocs(docs, dittoHandleWrapper, objectMapper),
            collectionsFromDocs(event.oldDocuments, dittoHandleWrapper, objectMapper),
            event.insertions,
            event.deletions,
            event.updates,
            event.moves,
        )
    }
}
