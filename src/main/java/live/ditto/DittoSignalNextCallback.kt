package live.ditto

/**
 * Signals that the caller has finished processing an event and is ready for the next one.
 */
fun interface DittoSignalNextCallback {
    fun signalNext()
}
