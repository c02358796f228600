/*
 * Builds the Jackson mappers that encode and decode library values as CBOR or JSON, and the
 * helpers that decode with them. Each builder returns a new mapper with the Kotlin module, skips
 * unknown properties, and adds a module of custom serializers and deserializers. Two shared
 * instances are built once, when the file loads. The decode helpers rethrow Jackson's IOExceptions
 * as DittoError values: store errors for CBOR and presence errors for JSON.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.Version
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

import java.io.IOException

import live.ditto.transports.DittoAdvertisementFrequency
import live.ditto.transports.DittoAdvertisementFrequencyDeserializer
import live.ditto.transports.DittoAdvertisementPower
import live.ditto.transports.DittoAdvertisementPowerDeserializer
import live.ditto.transports.java.DittoGlobalConfig
import live.ditto.transports.java.DittoGlobalConfigDeserializer
import live.ditto.transports.java.DittoGlobalConfigSerializer

/**
 * Each call returns a separate mapper. Unknown properties in incoming CBOR are skipped instead of
 * failing the read.
 */
internal fun getCborObjectMapper(): ObjectMapper =
    ObjectMapper(CBORFactory())
        .registerKotlinModule()
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        .apply {
            // Some types are handled in one direction only. Attachments, document ids, counters
            // and registers get custom serializers only, while attachment tokens and disk usage
            // items get custom deserializers only.
            registerModule(SimpleModule("Ditto", Version(1, 0, 0, null)).apply {
                addSerializer(DittoAttachment::class.java, DittoAttachmentSerializer())
                addDeserializer(DittoAttachmentToken::class.java, DittoAttachmentTokenDeserializer())
                addSerializer(DittoDocumentId::class.java, DittoDocumentIdSerializer())
                addSerializer(DittoCounter::class.java, DittoCounterSerializer())
                addSerializer(DittoRegister::class.java, DittoRegisterSerializer())
                addDeserializer(
                    DiskUsageItem::class.java,
                    DiskUsageItemDeserializer()
                )
                addSerializer(
                    DittoGlobalConfig::class.java,
                    DittoGlobalConfigSerializer()
                )
                addDeserializer(
                    DittoGlobalConfig::class.java,
                    DittoGlobalConfigDeserializer()
                )
                addDeserializer(
                    DittoAdvertisementPower::class.java,
                    DittoAdvertisementPowerDeserializer()
                )
                addDeserializer(
                    DittoAdvertisementFrequency::class.java,
                    DittoAdvertisementFrequencyDeserializer()
                )
            })
        }

/**
 * Unlike the CBOR mapper, this one reads a JSON null for a primitive property as that primitive's
 * default, such as 0 or false, instead of failing.
 */
internal fun getJsonObjectMapper(): ObjectMapper = ObjectMapper(JsonFactory())
    .registerKotlinModule()
    .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    .disable(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES)
    .apply {
        registerModule(SimpleModule("Ditto", Version(1, 0, 0, null)).apply {
            addSerializer(DittoAddress::class.java, DittoAddressSerializer())
            addDeserializer(DittoAddress::class.java, DittoAddressDeserializer())
            // Byte arrays use this custom pair instead of Jackson's built-in handling.
            addSerializer(ByteArray::class.java, ByteArraySerializer())
            addDeserializer(ByteArray::class.java, ByteArrayDeserializer())
            addSerializer(
                DittoGlobalConfig::class.java,
                DittoGlobalConfigSerializer()
            )
            addDeserializer(
                DittoGlobalConfig::class.java,
                DittoGlobalConfigDeserializer()
            )
            addDeserializer(
                DittoAdvertisementPower::class.java,
                DittoAdvertisementPowerDeserializer()
            )
            addDeserializer(
                DittoAdvertisementFrequency::class.java,
                DittoAdvertisementFrequencyDeserializer()
            )
        })
    }

/**
 * Shared mappers, for callers that need no mapper of their own.
 */
@get:JvmName("sharedCborObjectMapper")
internal val cborObjectMapper: ObjectMapper = getCborObjectMapper()

/**
 * The JvmName annotations give Java callers the getters sharedCborObjectMapper and
 * sharedJsonObjectMapper.
 */
@get:JvmName("sharedJsonObjectMapper")
internal val jsonObjectMapper: ObjectMapper = getJsonObjectMapper()

/**
 * T is unchecked: the caller gets whatever type the reader was built for, and a mismatch only
 * shows up where the value is used. IOExceptions are wrapped in a store error that keeps the
 * cause, while other exceptions pass through unchanged.
 */
internal fun <T> decodeValueFromCBOR(bytes: ByteArray, objectReader: ObjectReader): T =
    try {
        objectReader.readValue(bytes)
    } catch (err: IOException) {
        throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToDecodeDocument(err))
    }

internal inline fun <reified T> decodeValueFromJSON(json: String, objectMapper: ObjectMapper): T =
    try {
        // The anonymous TypeReference keeps the full reified type, so a target such as
        // List<String> keeps its type argument.
        objectMapper.readValue<T>(json, object : TypeReference<T>() {})
    } catch (err: IOException) {
        throw DittoError.PresenceError(DittoError.PresenceErrorReason.FailedToDecodeJson(err))
    }
