/*
 * Reads document values by path, either by walking decoded Maps and Lists or by decoding CBOR that
 * the native document returns for a path. A lookup that misses gives null, while a decoding
 * failure throws a StoreError. Two helpers convert between Float and Double.
 */
package live.ditto

import java.io.IOException
import live.ditto.internal.swig.ffi.PathAccessorType_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument
import live.ditto.internal.swig.ffi.dittoffi

/**
 * Components apply in order, and once a step gives null every later step also gives null. On {"a":
 * [5]}, the path ["a", 0] gives 5 and ["b", 0] gives null.
 */
fun valueAtPath(initialValue: Any?, pathComponents: List<DocumentPathComponent>): Any? {
    var result = initialValue
    for (pathComponent in pathComponents) {
        result = when (pathComponent) {
            is DocumentPathComponent.StringComponent -> {
                if (result is Map<*, *>) {
                    result[pathComponent.value]
                } else {
                    null
                }
            }
            is DocumentPathComponent.IntComponent -> {
                // An index outside the list gives null rather than throwing.
                if (result is List<*> && pathComponent.value >= 0 && pathComponent.value < result.size) {
                    result[pathComponent.value]
                } else {
                    null
                }
            }
        }
    }

    return result
}

fun valueAtPathInDocumentWithType(path: String, docPtr: SWIGTYPE_p_CDocument, pathType: PathAccessorType_t): Any? {
    val result = dittoffi.ditto_document_get_cbor_with_path_type(docPtr, path, pathType)
    // A non-zero status code returns null, the same result as an empty CBOR payload.
    if (result.status_code != 0)
        return null

    val byteArray = dittoffi.JavaOf_slice_boxed_uint8_t(result.cbor)
    if (byteArray.isEmpty()) {
        return null
    }

    // Attachment paths decode into DittoAttachmentToken. Every other path decodes into whatever
    // generic type Jackson chooses for the CBOR.
    if (pathType == PathAccessorType_t.PATH_ACCESSOR_TYPE_ATTACHMENT) {
        val reader = cborObjectMapper.readerFor(DittoAttachmentToken::class.java)
        try {
            return reader.readValue<Any>(byteArray)
        } catch (e: IOException) {
            throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToDecodeDocument(e))
        }
    } else {
        val reader = cborObjectMapper.readerFor(Any::class.java)
        try {
            return reader.readValue<Any>(byteArray)
        } catch (e: IOException) {
            throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToDecodeDocument(e))
        }
    }
}

internal fun doubleFromValue(value: Any?): Double? {
    if (value is Double) return value
    if (value is Float) return value.toDouble()
    return null
}

internal fun floatFromValue(value: Any?): Float? {
    if (value is Float) return value
    if (value is Double) return value.toFloat()
    return null
}
