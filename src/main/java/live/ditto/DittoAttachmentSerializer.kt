/*
 * Writes an attachment as a map holding the CRDT type tag, id bytes, length and metadata. These
 * are the keys the token deserializer reads back. Output is produced only for a CBOR generator;
 * any other generator gets nothing written.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator
import live.ditto.internal.swig.ffi.DittoCrdtType_t

internal class DittoAttachmentSerializer : JsonSerializer<DittoAttachment>() {
    override fun serialize(value: DittoAttachment, gen: JsonGenerator, serializers: SerializerProvider) {
        val map = mapOf(
            "_ditto_internal_type_jkb12973t4b" to DittoCrdtType_t.DITTO_CRDT_TYPE_ATTACHMENT.swigValue(),
            "_id" to value.idBytes,
            "_len" to value.len,
            "_meta" to value.metadata,
        )

        // Ensure CBOR format is appropriate to be serialized by [JsonGenerator].
        if (gen is CBORGenerator) {
            gen.writeObject(map)
        }
    }
}
