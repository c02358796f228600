package live.ditto

/**
 * Keeps a peers observation alive until it is closed.
 */
interface DittoPeersObserver {
    fun close()
}
