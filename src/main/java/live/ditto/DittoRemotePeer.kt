/*
 * Deprecated peer description that Jackson can read from JSON with snake_case keys, skipping
 * unknown fields; the approximate distance may be null, and connections keeps its own name.
 */
package live.ditto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Deprecated(message="DittoRemotePeer has been replaced with DittoPeer", replaceWith = ReplaceWith("DittoPeer"))
@JsonIgnoreProperties(ignoreUnknown = true)
public class DittoRemotePeer (
    @JsonProperty("network_id") @JvmField public val networkId: String,
    @JsonProperty("device_name") @JvmField public val deviceName: String,
    @JsonProperty("approximate_distance_in_meters") @JvmField public val approximateDistance: Double?,
    @JvmField public val connections: Array<String>
)
