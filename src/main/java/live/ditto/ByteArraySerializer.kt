package live.ditto

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

/**
 * Writes a ByteArray as a JSON array of numbers, the form that ByteArrayDeserializer reads back
 * (writeBinary would produce a Base64 string instead).
 */
class ByteArraySerializer : JsonSerializer<ByteArray>() {
    override fun serialize(value: ByteArray?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        if (value != null && gen != null) {
            gen.writeStartArray()
            for (byte in value) {
                gen.writeNumber(byte.toInt())
            }
            gen.writeEndArray()
        }
    }
}
