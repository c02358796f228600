/*
 * Represents one location inside a native document, and reads or changes the value stored there.
 * Child paths append a sanitized key or a bracketed index to the parent's path string. They share
 * the parent's document pointer, results wrapper, mapper and document id, so mutations made
 * through any child are recorded in the same results wrapper. Writes call dittoffi inside
 * wrapLMDB, and a result is recorded only after that call returns. Typed reads ask the native
 * accessor for one type and then apply a safe cast, which turns a value of any other type into
 * null.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import live.ditto.internal.swig.ffi.PathAccessorType_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument
import live.ditto.internal.swig.ffi.dittoffi

/**
 * The private primary constructor takes a path that is already built; the public constructors
 * derive it.
 */
class DittoMutableDocumentPath private constructor(
    @JvmField internal val docPtr: SWIGTYPE_p_CDocument,
    private val resultsWrapper: UpdateResultsWrapper,
    private val objectMapper: ObjectMapper,
    val docId: DittoDocumentId,
    val path: String
) {

    /**
     * Entry point for a root path: the initial path is sanitized, with the flag set to true,
     * before it is stored.
     */
    constructor(
        docId: DittoDocumentId,
        initialPath: String,
        docPtr: SWIGTYPE_p_CDocument,
        resultsWrapper: UpdateResultsWrapper,
        objectMapper: ObjectMapper
    ) : this(
        docPtr,
        resultsWrapper,
        objectMapper,
        docId,
        DocumentPathSanitizer.sanitizeStringKey(initialPath, true)
    )

    /**
     * The component is concatenated with no separator and no sanitizing, so it must already be
     * formatted. For example, path "a" with component "[2]" gives "a[2]".
     */
    constructor(documentPath: DittoMutableDocumentPath, component: String) :
            this(
                documentPath.docPtr, documentPath.resultsWrapper, documentPath.objectMapper,
                documentPath.docId, documentPath.path + component
            )

    fun get(key: String): DittoMutableDocumentPath {
        if (key == "") {
            // An empty key refers to this path itself.
            return this
        }
        // The key is sanitized before it is appended, so its form in the path may differ from the
        // raw key.
        return DittoMutableDocumentPath(this, DocumentPathSanitizer.sanitizeStringKey(key))
    }

    fun get(index: Int): DittoMutableDocumentPath {
        return DittoMutableDocumentPath(this, "[$index]")
    }

    @JvmOverloads
    @Throws(DittoError::class, JsonProcessingException::class)
    fun set(value: Any?, isDefault: Boolean = false) {
        // Serialization happens before the native call, so a JsonProcessingException leaves both
        // the document and the results unchanged.
        val cbor = objectMapper.writeValueAsBytes(value)
        wrapLMDB({
            // A default value is written with a zero timestamp.
            if (isDefault) {
                dittoffi.ditto_document_set_cbor_with_timestamp(docPtr, path, cbor, 0)
            } else {
                dittoffi.ditto_document_set_cbor(docPtr, path, cbor)
            }
        })
        // The original value object is recorded, not the serialized bytes.
        resultsWrapper.add(
            DittoUpdateResult.Set(
                docId,
                path,
                value
            )
        )
    }

    @Throws(DittoError::class)
    fun remove() {
        wrapLMDB({
            dittoffi.ditto_document_remove(docPtr, path)
        })
        resultsWrapper.add(
            DittoUpdateResult.Removed(
                docId,
                path
            )
        )
    }

    internal fun increment(amount: Double) {
        wrapLMDB({
            // The native counter changes by amount, and the recorded result holds this delta
            // rather than the new total.
            dittoffi.ditto_document_increment_counter(docPtr, path, amount)
        })
        resultsWrapper.add(
            DittoUpdateResult.Incremented(
                docId,
                path,
                amount
            )
        )
    }

    val value: Any?
        get() = valueAtPathInDocumentWithType(
            path,
            docPtr,
            PathAccessorType_t.PATH_ACCESSOR_TYPE_ANY
        )

    val string: String?
        get() = valueAtPathInDocumentWithType(
            path,
            docPtr,
            PathAccessorType_t.PATH_ACCESSOR_TYPE_STRING
        ) as? String

    /**
     * The *Value properties turn null, from an absent value or a type mismatch, into a fixed
     * default: empty string, false, 0, 0.0, or an empty list or map.
     */
    val stringValue: String
        get() = string ?: ""

    val boolean: Boolean?
        get() = valueAtPathInDocumentWithType(
            path,
            docPtr,
            PathAccessorType_t.PATH_ACCESSOR_TYPE_BOOL
        ) as? Boolean

    val booleanValue: Boolean
        get() = boolean ?: false

    val int: Int?
        get() = valueAtPathInDocumentWithType(
            path,
            docPtr,
            PathAccessorType_t.PATH_ACCESSOR_TYPE_INT
        ) as? Int

    val intValue: Int
        get() = int ?: 0

    val float: Float?
        get() = floatFromValue(
            valueAtPathInDocumentWithType(
                path,
                docPtr,
                PathAccessorType_t.PATH_ACCESSOR_TYPE_FLOAT
            )
        )

    val floatValue: Float
        get() = float ?: 0.0f

    val double: Double?
        get() = doubleFromValue(
            valueAtPathInDocumentWithType(
                path,
                docPtr,
                PathAccessorType_t.PATH_ACCESSOR_TYPE_DOUBLE
            )
        )

    val doubleValue: Double
        get() = double ?: 0.0

    val list: List<Any?>?
        get() = valueAtPathInDocumentWithType(
            path,
            docPtr,
            PathAccessorType_t.PATH_ACCESSOR_TYPE_ARRAY
        ) as? List<Any?>

    val listValue: List<Any?>
        get() = list ?: emptyList()

    val map: Map<String, Any?>?
        get() = valueAtPathInDocumentWithType(
            path,
            docPtr,
            PathAccessorType_t.PATH_ACCESSOR_TYPE_OBJECT
        ) as? Map<String, Any?>

    val mapValue: Map<String, Any?>
        get() = map ?: emptyMap()

    val attachmentToken: DittoAttachmentToken?
        get() = valueAtPathInDocumentWithType(
            path, docPtr,
            PathAccessorType_t.PATH_ACCESSOR_TYPE_ATTACHMENT
        ) as? DittoAttachmentToken

    val counter: DittoMutableCounter?
        get() {
            val value = valueAtPathInDocumentWithType(
                path,
                docPtr,
                PathAccessorType_t.PATH_ACCESSOR_TYPE_COUNTER
            )
            // This is null if nothing is at the path or if doubleFromValue gives null. Otherwise
            // the counter is built from this path and the current number.
            return value?.let {
                doubleFromValue(it)?.let { double ->
                    DittoMutableCounter(this, double)
                }
            }
        }

    val register: DittoMutableRegister?
        get() {
            val value = valueAtPathInDocumentWithType(
                path,
                docPtr,
                PathAccessorType_t.PATH_ACCESSOR_TYPE_REGISTER
            )
            // Any non-null raw value is wrapped, and the register keeps this path so that
            // assigning its value writes back here.
            return value?.let {
                DittoMutableRegister(it, this)
            }
        }
}
