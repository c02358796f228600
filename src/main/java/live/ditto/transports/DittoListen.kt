package live.ditto.transports

import live.ditto.transports.java.DittoHttpListenConfig
import live.ditto.transports.java.DittoTcpListenConfig

/**
 * TCP and HTTP listen configuration for a [live.ditto.Ditto] peer.
 */
data class DittoListen(
    override var tcp: DittoTcpListenConfig = DittoTcpListenConfig(),
    override var http: DittoHttpListenConfig = DittoHttpListenConfig()
): live.ditto.transports.java.DittoListen(tcp, http), Cloneable {

    // Equal to any listen configuration, including the Java base type, with the same values.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Accepts the Java base type too, so a base instance with equal tcp and http configs is
        // equal to this one.
        val listen = other as? live.ditto.transports.java.DittoListen ?: return false
        return tcp == listen.tcp && http == listen.http
    }

    /**
     * Built from the same two fields that equals compares.
     */
    override fun hashCode(): Int = listOf(tcp, http).hashCode()

    /**
     * Creates a deep copy of this `DittoListen` instance.
     * @return A new `DittoListen` instance with identical configuration.
     */
    override fun clone(): DittoListen {
        // Each sub-config gets its own clone() instead of sharing the reference with this
        // instance.
        return DittoListen(
            tcp = tcp.clone(),
            http = http.clone()
        )
    }
}
