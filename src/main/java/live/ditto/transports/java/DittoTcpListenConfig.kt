package live.ditto.transports.java

import com.fasterxml.jackson.annotation.JsonProperty

data class DittoTcpListenConfig(
    var enabled: Boolean = false
) : Cloneable {

    @field:JsonProperty(value = "interface_ip")
    var interfaceIp: String = "[::]"

    var port: Int = 4040

    /**
     * Body properties fall outside data-class equals and copy, so clone sets them by hand.
     */
    public override fun clone(): DittoTcpListenConfig = DittoTcpListenConfig(enabled).apply {
        interfaceIp = this@DittoTcpListenConfig.interfaceIp
        port = this@DittoTcpListenConfig.port
    }
}
