/*
 * Lets Jackson read a DittoAdvertisementFrequency from a JSON string by matching enum names
 * without regard to case.
 */
package live.ditto.transports

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException

/** Deserializes a [DittoAdvertisementFrequency] enum value from a JSON string */
class DittoAdvertisementFrequencyDeserializer : JsonDeserializer<DittoAdvertisementFrequency>() {

  @Throws(IOException::class)
  override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DittoAdvertisementFrequency {
    // Uppercasing makes "low" match LOW.
    val text = p.text.uppercase()
    // Any unmatched text, such as "fast", falls back to HIGH instead of throwing, which is also
    // the config default.
    return DittoAdvertisementFrequency.entries
      .find { freq: DittoAdvertisementFrequency -> freq.name == text } ?: DittoAdvertisementFrequency.HIGH
  }
}
