/*
 * Holds HTTP listener settings as a mutable data class whose JsonProperty annotations map
 * snake_case JSON keys onto the Kotlin properties.
 */
package live.ditto.transports.java

import com.fasterxml.jackson.annotation.JsonProperty

data class DittoHttpListenConfig(
    var enabled: Boolean = false,

    @JsonProperty(value = "interface_ip")
    var interfaceIp: String = "[::]",

    var port: Int = 80,

    @JsonProperty(value = "static_content_path")
    var staticContentPath: String? = null,

    @JsonProperty(value = "websocket_sync")
    var websocketSync: Boolean = false,

    @JsonProperty(value = "tls_key_path")
    var tlsKeyPath: String? = null,

    @JsonProperty(value = "tls_certificate_path")
    var tlsCertificatePath: String? = null
) : Cloneable {

    /**
     * Passes all seven constructor properties positionally, so their order must match the
     * constructor, and the copy compares equal to the original under data-class equality.
     */
    public override fun clone(): DittoHttpListenConfig = DittoHttpListenConfig(
        enabled, interfaceIp, port, staticContentPath, websocketSync, tlsKeyPath, tlsCertificatePath
    )
}
