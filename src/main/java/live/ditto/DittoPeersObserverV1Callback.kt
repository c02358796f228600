/*
 * Callback interface whose update method receives a list of remote peers.
 */
package live.ditto

@Deprecated("DittoPeersObserverV1Callback has been replaced with DittoPresenceObserverCallback", ReplaceWith("DittoPresenceObserverCallback"))
interface DittoPeersObserverV1Callback {

    fun update(peers: List<DittoRemotePeer>)

}
