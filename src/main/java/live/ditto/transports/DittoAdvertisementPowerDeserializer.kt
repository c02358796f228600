/*
 * Lets Jackson read a DittoAdvertisementPower from a JSON string by matching enum names after
 * uppercasing.
 */
package live.ditto.transports

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException

/** Deserializes a [DittoAdvertisementPower] enum value from a JSON string */
class DittoAdvertisementPowerDeserializer : JsonDeserializer<DittoAdvertisementPower>() {

  @Throws(IOException::class)
  override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DittoAdvertisementPower {
    // This turns "very_low" into VERY_LOW so it matches.
    val text = p.text.uppercase()
    // Unknown text such as "max" yields MEDIUM instead of an error, and MEDIUM is also the config
    // default.
    return DittoAdvertisementPower.entries
      .find { power: DittoAdvertisementPower -> power.name == text } ?: DittoAdvertisementPower.MEDIUM
  }
}
