/*
 * Writes a DittoAddress as an object with pubkey as a number array and siteId as a number, which
 * are the shapes DittoAddressDeserializer reads back.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

class DittoAddressSerializer : JsonSerializer<DittoAddress>() {
    override fun serialize(
        value: DittoAddress?,
        gen: JsonGenerator?,
        serializers: SerializerProvider?,
    ) {
        // A null value or generator writes nothing at all, not even a null token.
        if (value != null && gen != null) {
            gen.apply {
                writeStartObject()
                writeFieldName(DittoAddressDeserializer.pubkeyKey)
                // Pubkey needs to be an array, since writeBinary performs Base64 encoding
                writeStartArray()
                for (byte in value.pubkey) {
                    // Bytes are signed, so 0xFF is written as -1, and the deserializer's toByte
                    // restores it.
                    writeNumber(byte.toInt())
                }
                writeEndArray()
                writeFieldName(DittoAddressDeserializer.siteIdKey)
                writeObject(value.siteId)
                writeEndObject()
            }
        }
    }
}
