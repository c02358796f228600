package live.ditto

/**
 * Callback implemented to return back the list of documents that match the query and events.
 * <p>
 * To be called when the requested query has changed result and the observed documents
 * @property docs list of matching documents
 * @property event describing the live query notification event
 */
fun interface DittoLiveQueryCallback {
    /**
     * Receives the matching documents and the event for each notification, with no signalNext
     * parameter.
     */
    fun update(docs: List<DittoDocument>, event: DittoLiveQueryEvent)
}
