/*
 * Reads a DittoAddress from a tree node. The public key is accepted either as an array of numbers
 * or as binary, and the site ID is read as a big integer.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

class DittoAddressDeserializer : JsonDeserializer<DittoAddress>() {
    override fun deserialize(
        parser: JsonParser,
        ctxt: DeserializationContext,
    ): DittoAddress {
        val node: JsonNode = parser.codec.readTree(parser)
        // If either field is missing, node.get returns null and the next call on it throws a
        // NullPointerException.
        val pubkeyNode = node.get(pubkeyKey)

        val pubkey =
            if (pubkeyNode.isArray) {
                ByteArray(pubkeyNode.size()).also { array ->
                    pubkeyNode.forEachIndexed { index, byteValue ->
                        array[index] = byteValue.intValue().toByte()
                    }
                }
            } else {
                // Assume it's a binary string
                pubkeyNode.binaryValue()
            }

        return DittoAddress(
            siteId = node.get(siteIdKey).bigIntegerValue(),
            pubkey = pubkey,
        )
    }

    companion object {
        const val pubkeyKey = "pubkey"
        const val siteIdKey = "siteId"
    }
}
