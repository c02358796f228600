package live.ditto

import live.ditto.internal.swig.ffi.PathAccessorType_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument

/**
 * A path within a [DocumentHandleWrapper], providing type-safe access to document values.
 *
 * This class allows you to navigate and access nested values within a document using
 * a path-based approach. It's particularly useful for accessing deeply nested data
 * without having to manually traverse the document structure.
 */
class DittoDocumentPath {

    /**
     * The document handle wrapper that contains the document to access.
     */
    private val docHandleWrapper: DocumentHandleWrapper

    /**
     * The path to the value within the document.
     */
    private var path: String

    /**
     * Creates a new DittoDocumentPath with the specified document handle wrapper and path.
     *
     * @param docHandleWrapper The document handle wrapper containing the document
     * @param path The path to the value within the document
     */
    constructor(docHandleWrapper: DocumentHandleWrapper, path: String) {
        this.docHandleWrapper = docHandleWrapper
        this.path = path
    }

    /**
     * Creates a new DittoDocumentPath by extending an existing path with an additional component.
     *
     * @param previousPath The existing path to extend
     * @param component The additional path component to append
     */
    constructor(previousPath: DittoDocumentPath, component: String) : this(previousPath.docHandleWrapper, previousPath.path + component)

    /**
     * Navigates to a child path using a string key.
     *
     * The key is sanitized before it is appended to the path.
     * Returns `this` if the key is empty.
     *
     * @param key The string key to navigate to
     * @return A new DittoDocumentPath pointing to the child at the specified key
     *
     * @example
     * ```kotlin
     * val nameValue = documentPath["user"]["name"]
     * ```
     */
    operator fun get(key: String): DittoDocumentPath {
        // An empty key returns this same instance instead of building a new path, so chaining with
        // "" leaves the path unchanged.
        if (key.isEmpty()) {
            return this
        }
        // Components are joined by plain string concatenation with no separator added here, so the
        // sanitized key must carry whatever delimiter the path format needs.
        return DittoDocumentPath(this, DocumentPathSanitizer.sanitizeStringKey(key))
    }

    /**
     * Navigates to a child path using an integer index.
     *
     * @param index The integer index to navigate to
     * @return A new DittoDocumentPath pointing to the child at the specified index
     *
     * @example
     * ```kotlin
     * val firstFriend = documentPath["user"]["friends"][0]
     * ```
     */
    operator fun get(index: Int): DittoDocumentPath {
        // The index is not range-checked here; for example, -1 becomes "[-1]", and a missing
        // element only shows up as a null value on read.
        return DittoDocumentPath(this, "[$index]")
    }

    /** The value at this path, or `null` if the path does not exist in the document. */
    val value: Any?
        get() {
            // Every getter goes back to the native document on each access and caches nothing, so
            // results reflect the document at the time of the read.
            val docPtr = docHandleWrapper.docPtr
            val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_ANY
            return valueAtPathInDocumentWithType(path, docPtr, type)
        }

    /** The `String` value at this path, or `null` if the path does not exist or is not a String. */
    val string: String?
        get() {
            val docPtr = docHandleWrapper.docPtr
            val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_STRING
            val value = valueAtPathInDocumentWithType(path, docPtr, type)
            // A value of any other runtime type is reported as null, the same as a missing path.
            return if (value is String) value else null
        }

    /** The `String` value at this path, or an empty string if the path does not exist or is not a String. */
    val stringValue: String get() = string ?: ""

    /** The `Boolean` value at this path, or `null` if the path does not exist or is not a Boolean. */
    val boolean: Boolean?
        get() {
            val docPtr = docHandleWrapper.docPtr
            val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_BOOL
            val value = valueAtPathInDocumentWithType(path, docPtr, type)
            return if (value is Boolean) value else null
        }

    /** The `Boolean` value at this path, or `false` if the path does not exist or is not a Boolean. */
    val booleanValue: Boolean get() = boolean ?: false

    /** The `Int` value at this path, or `null` if the path does not exist or is not an Int. */
    val int: Int?
        get() {
            val docPtr = docHandleWrapper.docPtr
            val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_INT
            val value = valueAtPathInDocumentWithType(path, docPtr, type)
            return if (value is Int) value else null
        }

    /** The `Int` value at this path, or `0` if the path does not exist or is not an Int. */
    val intValue: Int get() = int ?: 0

    /** The `Float` value at this path, or `null` if the path does not exist or is not a Float. */
    val float: Float?
        get() {
            val docPtr = docHandleWrapper.docPtr
            val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_FLOAT
            // Unlike the String, Boolean and Int getters, there is no is-check here; conversion
            // and null handling are left to floatFromValue.
            return floatFromValue(valueAtPathInDocumentWithType(path, docPtr, type))
        }

    /** The `Float` value at this path, or `0.0f` if the path does not exist or is not a Float. */
    val floatValue: Float get() = float ?: 0.0f

    /** The `Double` value at this path, or `null` if the path does not exist or is not a Double. */
    val double: Double?
        get() {
            val docPtr = docHandleWrapper.docPtr
            val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_DOUBLE
            return doubleFromValue(valueAtPathInDocumentWithType(path, docPtr, type))
        }

    /** The `Double` value at this path, or `0.0` if the path does not exist or is not a Double. */
    val doubleValue: Double get() = double ?: 0.0

    /** The `List<Any?>` value at this path, or `null` if the path does not exist or is not a List. */
    val list: List<Any?>?
        get() {
            val docPtr = docHandleWrapper.docPtr
            val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_ARRAY
            val value = valueAtPathInDocumentWithType(path, docPtr, type)
            // Only the outer List type is checked; element types are not verified, so the Any?
            // element type is the only safe assumption.
            return if (value is List<*>) value else null
        }

    /** The `List<Any?>` value at this path, or an empty list if the path does not exist or is not a List. */
    val listValue: List<Any?> get() = list ?: emptyList()

    /** The `Map<String, Any?>` value at this path, or `null` if the path does not exist or is not a Map. */
    val map: Map<String, Any?>?
        get() {
            val docPtr = docHandleWrapper.docPtr
            val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_OBJECT
            val value = valueAtPathInDocumentWithType(path, docPtr, type)
            // Keys are not checked to be Strings; only the Map type itself is verified before the
            // unchecked cast.
            @Suppress("UNCHECKED_CAST")
            return if (value is Map<*, *>) value as Map<String, Any?> else null
        }

    /** The `Map<String, Any?>` value at this path, or an empty map if the path does not exist or is not a Map. */
    val mapValue: Map<String, Any?> get() = map ?: emptyMap()

    /** The `DittoAttachmentToken` at this path, or `null` if the path does not exist or is not an attachment. */
    val attachmentToken: DittoAttachmentToken?
        get() {
            val docPtr = docHandleWrapper.docPtr
            val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_ATTACHMENT
            val value = valueAtPathInDocumentWithType(path, docPtr, type)
            return if (value is DittoAttachmentToken) value else null
        }

    /**
     * The counter at this path, or `null` if the path does not exist or the property is not a counter.
     *
     * @throws DittoError if the counter cannot be created.
     */
    val counter: DittoCounter? @Throws(DittoError::class) get() {
        // The @Throws covers DittoCounter construction; a missing path or a non-numeric value
        // returns null instead of throwing.
        val docPtr = docHandleWrapper.docPtr
        val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_COUNTER
        // Two separate exits: null when nothing is at the path, and null when the value cannot be
        // turned into a Double.
        val value = valueAtPathInDocumentWithType(path, docPtr, type) ?: return null
        val doubleValue = doubleFromValue(value) ?: return null
        return DittoCounter(doubleValue)
    }

    /** The register at this path, or `null` if the path does not exist or the property is not a register. */
    val register: DittoRegister?
        get() {
            val docPtr = docHandleWrapper.docPtr
            val type = PathAccessorType_t.PATH_ACCESSOR_TYPE_REGISTER
            // Any non-null value is wrapped without a type check, unlike the other typed getters.
            val value = valueAtPathInDocumentWithType(path, docPtr, type) ?: return null
            return DittoRegister(value)
        }
}
