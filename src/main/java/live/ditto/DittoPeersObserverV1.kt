/*
 * Wraps a handler for lists of remote peers. close unregisters it from its manager, and finalize
 * calls close so a collected observer is also removed.
 */
package live.ditto

@Deprecated("DittoPeersObserverV1 has been replaced with DittoPresenceObserver", ReplaceWith("DittoPresenceObserver"))
@OptIn(InternalDittoAPI::class)
class DittoPeersObserverV1 @InternalDittoAPI constructor(
        internal val handler: (List<DittoRemotePeer>) -> Unit,
        private val managerV1: PresenceManagerV1
) : DittoPeersObserver {

    override fun close() {
        managerV1.removeObserver(this)
    }

    @Suppress("removal")
    protected fun finalize() {
        close()
    }
}
