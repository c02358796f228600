/*
 * Wraps a handler that takes a JSON string. close unregisters it from its manager, and finalize
 * calls close so a collected observer is also removed.
 */
package live.ditto

@Deprecated("DittoPeersObserverV2 has been replaced with DittoPresenceObserver", ReplaceWith("DittoPresenceObserver"))
@OptIn(InternalDittoAPI::class)
class DittoPeersObserverV2 @InternalDittoAPI constructor(
        internal val handler: (String) -> Unit,
        private val manager: PresenceManagerV2
) : DittoPeersObserver {

    override fun close() {
        manager.removeObserver(this)
    }

    @Suppress("removal")
    protected fun finalize() {
        close()
    }
}
