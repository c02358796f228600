/*
 * Describes a path into an already-decoded document ID value: each get returns a new path with one
 * more component, sharing the same root value. The typed accessors resolve the whole path through
 * valueAtPath on every read and return null on a type mismatch. The non-null variants substitute
 * an empty string, false, zero, or an empty list or map.
 */
package live.ditto

class DittoDocumentIdPath(
    internal val innerValue: Any?,
    private val pathComponents: List<DocumentPathComponent>
) {

    constructor(
        innerValue: Any?,
        initialPath: DocumentPathComponent
    ) : this(innerValue, listOf(initialPath))

    constructor(
        previousPath: DittoDocumentIdPath,
        component: DocumentPathComponent
    ) : this(previousPath.innerValue, previousPath.pathComponents + listOf(component))

    fun get(key: String): DittoDocumentIdPath {
        // An empty key adds no component and returns this same path.
        if (key.isEmpty()) return this
        return DittoDocumentIdPath(
            this,
            DocumentPathComponent.StringComponent(key)
        )
    }

    fun get(index: Int): DittoDocumentIdPath {
        return DittoDocumentIdPath(
            this,
            DocumentPathComponent.IntComponent(index)
        )
    }

    val value: Any?
        get() = valueAtPath(innerValue, pathComponents)

    val string: String?
        get() = valueAtPath(innerValue, pathComponents) as? String

    val stringValue: String
        get() = string ?: ""

    val boolean: Boolean?
        get() = valueAtPath(innerValue, pathComponents) as? Boolean

    val booleanValue: Boolean
        get() = boolean ?: false

    /**
     * Floating values are truncated, so 2.9 reads as 2, while other types such as Long give null.
     */
    val int: Int?
        get() = when (val result = valueAtPath(innerValue, pathComponents)) {
            is Int -> result
            is Float -> result.toInt()
            is Double -> result.toInt()
            else -> null
        }

    val intValue: Int
        get() = int ?: 0

    val list: List<Any>?
        @Suppress("UNCHECKED_CAST")
        get() = valueAtPath(innerValue, pathComponents) as? List<Any>

    val listValue: List<Any>
        get() = list ?: listOf()


    val map: Map<String, Any>?
        @Suppress("UNCHECKED_CAST")
        get() = valueAtPath(innerValue, pathComponents) as? Map<String, Any>

    val mapValue: Map<String, Any>
        get() = map ?: mapOf()
}
