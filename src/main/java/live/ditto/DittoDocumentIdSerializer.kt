/*
 * Jackson serializer that writes a document ID as its decoded value.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator

import java.io.IOException

class DittoDocumentIdSerializer : JsonSerializer<DittoDocumentId>() {
    @Throws(IOException::class)
    override fun serialize(
        value: DittoDocumentId?,
        gen: JsonGenerator,
        serializers: SerializerProvider
    ) {
        // Only CBOR output is handled; reading value decodes the ID bytes and can throw a store
        // error.
        if (gen is CBORGenerator) {
            gen.writeObject(value?.value)
        }
    }
}
