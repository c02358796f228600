package live.ditto.transports

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Manual connection configuration (TCP servers and WebSocket URLs) for the [live.ditto.Ditto] peer.
 */
data class DittoConnect(
    @JsonProperty("tcp_servers")
    override var tcpServers: MutableSet<String> = mutableSetOf(),
    
    @JsonProperty("websocket_urls")
    override var websocketUrls: MutableSet<String> = mutableSetOf(),
    
    @JsonProperty("retry_interval")
    override var retryIntervalMs: Long = 5000
) : live.ditto.transports.java.DittoConnect(tcpServers, websocketUrls, retryIntervalMs), Cloneable {

    // Equal to any connect configuration, including the Java base type, with the same values.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matches on the Java base type, so a plain base instance with the same values compares
        // equal. A data class's own equals would require the exact same class.
        val connect = other as? live.ditto.transports.java.DittoConnect ?: return false
        return tcpServers == connect.tcpServers &&
            websocketUrls == connect.websocketUrls &&
            retryIntervalMs == connect.retryIntervalMs
    }

    /**
     * Hashes exactly the three values that equals compares, so equal instances of this class hash
     * alike.
     */
    override fun hashCode(): Int = listOf(tcpServers, websocketUrls, retryIntervalMs).hashCode()

    /**
     * Creates a deep copy of this `DittoConnect` instance.
     * @return A new `DittoConnect` instance with identical configuration.
     */
    override fun clone(): DittoConnect {
        // The sets are copied, so adding a server or URL to the clone leaves this instance's sets
        // unchanged.
        return DittoConnect(
            tcpServers = tcpServers.toMutableSet(),
            websocketUrls = websocketUrls.toMutableSet(),
            retryIntervalMs = retryIntervalMs
        )
    }
}
