package live.ditto

/**
 * A type of live query event callback that contains a signal next callback for caller
 * side backpressure support.
 */
fun interface DittoCollectionsWithNextSignalCallback {

    /**
     * An event for a LiveQuery or LiveQueries.
     *
     * @param event The event that occurred.
     * @param signalNext The [DittoSignalNextCallback] to signal the end of processing the event.
     */
    fun update(event: DittoCollectionsEvent, signalNext: DittoSignalNextCallback)
}
