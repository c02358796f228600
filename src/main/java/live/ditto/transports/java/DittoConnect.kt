/*
 * Holds connection settings under snake_case JSON keys: a set of TCP servers, a set of WebSocket
 * URLs and a retry interval defaulting to 5000 ms. Cloning, equality and hashing all use these
 * same three fields.
 */
package live.ditto.transports.java

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Java-compatible class for Ditto connect properties.
 * This class uses Jackson annotations for JSON serialization/deserialization.
 */
open class DittoConnect(
    @JsonProperty("tcp_servers")
    open var tcpServers: MutableSet<String> = LinkedHashSet(),

    @JsonProperty("websocket_urls")
    open var websocketUrls: MutableSet<String> = LinkedHashSet(),

    @JsonProperty("retry_interval")
    open var retryIntervalMs: Long = 5_000L,
) : Cloneable {

    public override fun clone(): DittoConnect {
        // Building fresh sets means later changes to a clone's servers or URLs never reach the
        // original.
        return DittoConnect(
            tcpServers.toMutableSet(),
            websocketUrls.toMutableSet(),
            retryIntervalMs
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DittoConnect) return false
        return this.tcpServers == other.tcpServers &&
                this.websocketUrls == other.websocketUrls &&
                this.retryIntervalMs == other.retryIntervalMs
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, so equal objects share a hash.
        return listOf<Any>(tcpServers, websocketUrls, retryIntervalMs).hashCode()
    }
}
