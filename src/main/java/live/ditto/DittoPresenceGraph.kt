package live.ditto

/**
 * Graph of peers and their network connections.
 */
public data class DittoPresenceGraph (@JvmField val localPeer: DittoPeer, @JvmField val remotePeers: List<DittoPeer>) {
    /**
     * Get a JSON representation of this presence graph.
     */
    fun json(): String  {
        // Field names and formats come from the configuration of the shared jsonObjectMapper.
        return jsonObjectMapper.writeValueAsString(this)
    }
}
