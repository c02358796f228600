/*
 * Jackson deserializer that accepts a byte array either as a binary or base64 value or as a JSON
 * array of numbers.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

class ByteArrayDeserializer : JsonDeserializer<ByteArray>() {
    override fun deserialize(parser: JsonParser?, ctxt: DeserializationContext?): ByteArray {
        // A null parser has no codec, so it is reported as a presence parsing error.
        val codec = parser?.codec ?: throw DittoError.PresenceError(
            DittoError.PresenceErrorReason.JsonParsingError("Error parsing ByteArray")
        )
        val node = codec.readTree<TreeNode>(parser) as JsonNode
        if (!node.isArray) {
            return node.binaryValue()
        }
        // Each element's int value is narrowed to a byte, so 255 becomes -1 and 256 becomes 0.
        return node.mapIndexed { idx, _ -> node[idx].intValue().toByte() }.toByteArray()
    }
}
