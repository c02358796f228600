/*
 * Jackson serializer that writes a register as its tagged CBOR map; under any non-CBOR generator
 * it writes nothing.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator

internal class DittoRegisterSerializer: JsonSerializer<DittoRegister>() {
    override fun serialize(
        value: DittoRegister?,
        gen: JsonGenerator?,
        provider: SerializerProvider?
    ) {
        val cborGenerator = gen as? CBORGenerator ?: return
        // A null register is written as a CBOR null.
        cborGenerator.writeObject(value?.cbor())
    }
}
