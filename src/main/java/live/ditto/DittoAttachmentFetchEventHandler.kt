package live.ditto

/**
 * Single-method callback for fetch events, usable as a lambda.
 */
fun interface DittoAttachmentFetchEventHandler {
    fun onFetchEvent(event: DittoAttachmentFetchEvent)
}
