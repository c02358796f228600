/*
 * Callback that receives presence graph updates; as a fun interface it accepts a lambda.
 */
package live.ditto

public fun interface DittoPresenceObserverCallback {
    fun update(peers: DittoPresenceGraph)
}
