/*
 * Jackson deserializer that reads the input into a generic map and hands it to makeDiskUsageItem,
 * which throws if validation fails.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class DiskUsageItemDeserializer : JsonDeserializer<DiskUsageItem>() {
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): DiskUsageItem {
        val node = parser.readValueAs(Map::class.java)
        return DiskUsageItem.makeDiskUsageItem(node)
    }
}
