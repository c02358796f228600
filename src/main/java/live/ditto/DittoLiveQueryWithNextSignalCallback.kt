package live.ditto

/**
 * Callback implemented to return back the list of documents that match the query and events.
 * <p>
 * To be called when the requested query has changed result and the observed documents
 * @property docs list of matching documents
 * @property event describing the live query notification event
 */
fun interface DittoLiveQueryWithNextSignalCallback {
    /**
     * Same shape as DittoLiveQueryCallback, plus a signalNext callback passed with each update.
     */
    fun update(docs: List<DittoDocument>, event: DittoLiveQueryEvent, signalNext: DittoSignalNextCallback)
}
