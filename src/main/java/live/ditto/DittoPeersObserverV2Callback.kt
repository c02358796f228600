/*
 * Callback interface whose update method receives peer data as a JSON string.
 */
package live.ditto

@Deprecated("DittoPeersObserverV2Callback has been replaced with DittoPresenceObserverCallback", ReplaceWith("DittoPresenceObserverCallback"))
interface DittoPeersObserverV2Callback {

    fun update(json: String)

}
