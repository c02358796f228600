/*
 * Holds TCP listener settings where only enabled is a constructor property; interfaceIp and port
 * sit in the body, so the hand-written equals and hashCode must list them explicitly.
 */
package live.ditto.transports.java

import com.fasterxml.jackson.annotation.JsonProperty

data class DittoTcpListenConfig(
    var enabled: Boolean = false
) : Cloneable {

    @field:JsonProperty(value = "interface_ip")
    var interfaceIp: String = "[::]"

    var port: Int = 4040

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DittoTcpListenConfig) return false
        return enabled == other.enabled && interfaceIp == other.interfaceIp && port == other.port
    }

    /**
     * Folds the same three fields that equals compares with multiplier 31; for the defaults the
     * result is (false.hashCode() * 31 + "[::]".hashCode()) * 31 + 4040, and overflow simply
     * wraps.
     */
    override fun hashCode(): Int = (enabled.hashCode() * 31 + interfaceIp.hashCode()) * 31 + port

    /**
     * Body properties fall outside data-class copy, so clone sets them by hand.
     */
    public override fun clone(): DittoTcpListenConfig = DittoTcpListenConfig(enabled).apply {
        interfaceIp = this@DittoTcpListenConfig.interfaceIp
        port = this@DittoTcpListenConfig.port
    }
}
