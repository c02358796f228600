package live.ditto.transports.java

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

/**
 * Custom Jackson deserializer for DittoGlobalConfig that reads the unsigned fields from a JSON tree
 */
class DittoGlobalConfigDeserializer : JsonDeserializer<DittoGlobalConfig>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DittoGlobalConfig {
        val node = p.codec.readTree<JsonNode>(p)
        // Reading as Long keeps values above 2147483647; toUInt then keeps the low 32 bits. A
        // missing field fails here.
        val syncGroup = node.get("sync_group").asLong().toUInt()
        val routingHint = node.get("routing_hint").asLong().toUInt()
        return DittoGlobalConfig(syncGroup, routingHint)
    }
}
