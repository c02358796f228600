package live.ditto

/**
 * Keeps a presence observation alive until it is closed.
 */
interface DittoPresenceObserver {
    fun close()
}
