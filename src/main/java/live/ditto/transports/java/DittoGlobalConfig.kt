package live.ditto.transports.java

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Java-compatible class for Ditto global configuration properties.
 *
 * @property syncGroup sync group ID as an unsigned 32-bit value widened to [Long].
 * @property routingHint routing hint as an unsigned 32-bit value widened to [Long].
 */
data class DittoGlobalConfig(
    @JsonProperty("sync_group")
    @get:JvmName("getSyncGroupUInt")
    @set:JvmName("setSyncGroupUInt")
    var syncGroupUInt: UInt = 0u,

    @JsonProperty("routing_hint")
    @get:JvmName("getRoutingHintUInt")
    @set:JvmName("setRoutingHintUInt")
    var routingHintUInt: UInt = 0u
) : Cloneable {

    /**
     * The getter always returns a value in 0..4294967295, never a negative one.
     */
    var syncGroup: Long
        get() = syncGroupUInt.toLong()
        set(value) {
            // toUInt keeps only the low 32 bits: -1 becomes 4294967295, and 4294967296 becomes 0.
            this.syncGroupUInt = value.toUInt()
        }

    var routingHint: Long
        get() = routingHintUInt.toLong()
        set(value) {
            this.routingHintUInt = value.toUInt()
        }

    public override fun clone(): DittoGlobalConfig {
        return DittoGlobalConfig(syncGroupUInt, routingHintUInt)
    }

    /**
     * Prints the unsigned values, so 4294967295 shows as itself rather than as -1.
     */
    override fun toString(): String {
        return "DittoGlobalConfig(syncGroup=$syncGroupUInt, routingHint=$routingHintUInt)"
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("sync_group") syncGroup: UInt = 0u,
            @JsonProperty("routing_hint") routingHint: UInt = 0u
        ): DittoGlobalConfig {
            return DittoGlobalConfig(syncGroup, routingHint)
        }
    }
}
