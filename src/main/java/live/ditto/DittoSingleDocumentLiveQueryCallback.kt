package live.ditto

/**
 * Interface for receiving updates from a single document live query.
 *
 * This interface provides a callback mechanism that is invoked whenever changes
 * are detected in a live query subscription. It notifies the registered callback
 * with the latest state of the document that matched the query criteria, allowing
 * the application to react to data changes in real time.
 */
fun interface DittoSingleDocumentLiveQueryCallback {
    /**
     * Updates the callback with the latest document and event.
     *
     * This method is called whenever there are changes to the document being observed.
     *
     * @param document The [DittoDocument] that matches the query criteria.
     * @param event Additional details about the event that triggered the update.
     */
    fun update(
        document: DittoDocument?,
        event: DittoSingleDocumentLiveQueryEvent,
    )
}
