/*
 * Wraps a presence-graph handler; closing or finalization removes it from its Presence.
 */
package live.ditto

class PresenceObserver(handler: (DittoPresenceGraph) -> Unit, private val presence: Presence) : DittoPresenceObserver {
    internal val handler: (DittoPresenceGraph) -> Unit = handler

    override fun close() {
        presence.removeObserver(this)
    }

    protected fun finalize() {
        close()
    }
}
