/*
 * Rebuilds a token from a tree node. It checks the CRDT type tag and then reads _id as binary,
 * _len as unsigned and _meta as a string map. A tag other than the attachment type throws
 * IllegalArgumentException before any field is read.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.asULong
import live.ditto.internal.swig.ffi.DittoCrdtType_t

internal class DittoAttachmentTokenDeserializer : JsonDeserializer<DittoAttachmentToken>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DittoAttachmentToken {
        val node: JsonNode = p.codec.readTree(p)
        val typeId = node["_ditto_internal_type_jkb12973t4b"].intValue()
        if (typeId != DittoCrdtType_t.DITTO_CRDT_TYPE_ATTACHMENT.swigValue()) {
            throw IllegalArgumentException("Incorrect CRDT type")
        }

        return DittoAttachmentToken(
            node["_id"].binaryValue(),
            node["_len"].bigIntegerValue().asULong() ?: throw DittoError.ValidationError(DittoError.ValidationErrorReason.MissingKey("_len")),
            ObjectMapper().convertValue(node["_meta"], Map::class.java) as Map<String, String>
        )
    }
}
