/*
 * Writes a DittoGlobalConfig as a JSON object with numeric sync_group and routing_hint fields.
 */
package live.ditto.transports.java

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

/**
 * Custom Jackson serializer for DittoGlobalConfig that writes the unsigned fields as numbers
 */
class DittoGlobalConfigSerializer : JsonSerializer<DittoGlobalConfig>() {
    override fun serialize(value: DittoGlobalConfig, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        // Widening to Long keeps large unsigned values positive, so 4294967295u is written as
        // 4294967295 rather than -1.
        gen.writeNumberField("sync_group", value.syncGroupUInt.toLong())
        gen.writeNumberField("routing_hint", value.routingHintUInt.toLong())
        gen.writeEndObject()
    }
}
