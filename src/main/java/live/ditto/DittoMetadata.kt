package live.ditto

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Return a Map<String, Any> from the given JSON blob in a ByteArray, or raise a `DittoError`
 * if an error occurs.
 */
@Throws(DittoError::class)
internal fun mapFrom(byteArray: ByteArray, name: String): Map<String, Any> {
    try {
        return jsonObjectMapper.readValue(byteArray, object : TypeReference<Map<String, Any>>() {})
    } catch (e: Exception) {
        // Any decoding exception becomes FatalError, because malformed JSON from the core is an
        // internal inconsistency, not a caller mistake.
        throw DittoError.FatalError("Internal inconsistency, Rust Core returned $name JSON that couldn't be decoded: $byteArray")
    }
}

/**
 * Return an Array<Map<String, Any>> from the given JSON blob in a ByteArray, or raise a
 * `DittoError` if an error occurs.
 */
@Throws(DittoError::class)
internal fun arrayFrom(byteArray: ByteArray, name: String): Array<Map<String, Any>> {
    try {
        return jsonObjectMapper.readValue(
            byteArray,
            object : TypeReference<Array<Map<String, Any>>>() {})
    } catch (e: Exception) {
        // Same mapping as mapFrom, for a top-level JSON array of objects.
        throw DittoError.FatalError("Internal inconsistency, Rust Core returned $name JSON that couldn't be decoded: $byteArray")
    }
}

/**
 * Return a ByteArray representing the JSON value of the given Map<String, Any>, or raise a
 * `DittoError` if an error occurs.
 */
@Throws(DittoError::class)
internal fun byteArrayFrom(map: Map<String, Any>, name: String): ByteArray {
    try {
        return jsonObjectMapper.writeValueAsBytes(map)
    } catch (e: JsonProcessingException) {
        // Only JsonProcessingException is mapped. Any other exception from the mapper propagates
        // unchanged.
        throw DittoError.ValidationError(DittoError.ValidationErrorReason.NotJsonCompatible("The given Map contains values that are not JSON-compatible."))
    }
}

/**
 * Return a ByteArray representing the JSON value of the given Array<Map<String, Any>>,
 * or raise a `DittoError` if an error occurs.
 */
@Throws(DittoError::class)
internal fun byteArrayFrom(array: Array<Map<String, Any>>, name: String): ByteArray {
    try {
        return jsonObjectMapper.writeValueAsBytes(array)
    } catch (e: JsonProcessingException) {
        // Same mapping as the Map overload, applied to each element's values.
        throw DittoError.ValidationError(DittoError.ValidationErrorReason.NotJsonCompatible("The given Map contains values that are not JSON-compatible."))
    }
}
