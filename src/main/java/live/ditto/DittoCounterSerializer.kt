/*
 * Jackson serializer that writes a counter as its tagged map.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator

import java.io.IOException

class DittoCounterSerializer : JsonSerializer<DittoCounter>() {
    @Throws(IOException::class)
    override fun serialize(
        value: DittoCounter?,
        gen: JsonGenerator,
        serializers: SerializerProvider
    ) {
        // Only CBOR output is handled here; for a null counter, writeObject receives null and so
        // writes a null.
        if (gen is CBORGenerator) {
            gen.writeObject(value?.cbor())
        }
    }
}
