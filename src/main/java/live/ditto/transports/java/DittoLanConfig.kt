/*
 * Holds LAN settings as a mutable data class; the annotations target the constructor parameters,
 * so Jackson uses the snake_case names when it builds instances through the constructor.
 */
package live.ditto.transports.java

import com.fasterxml.jackson.annotation.JsonProperty

data class DittoLanConfig(
    var enabled: Boolean = false,

    @param:JsonProperty(value = "mdns_enabled")
    var mdnsEnabled: Boolean = true,

    @param:JsonProperty(value = "multicast_enabled")
    var multicastEnabled: Boolean = true
) : Cloneable {

    public override fun clone(): DittoLanConfig =
        DittoLanConfig(
            enabled,
            mdnsEnabled,
            multicastEnabled
        )
}
