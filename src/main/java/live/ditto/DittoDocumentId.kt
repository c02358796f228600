/*
 * Identifies a document by CBOR bytes, either read from a native document or made by encoding and
 * validating an arbitrary value. Equality and hashing compare byte contents, so two IDs built from
 * equal values match. The decoded value is computed lazily from the bytes and then cached, and
 * path lookups start from that value. The string form comes from the native query formatter,
 * without quotes.
 */
package live.ditto

import java.io.IOException

import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument
import live.ditto.internal.swig.ffi.StringPrimitiveFormat_t
import live.ditto.internal.swig.ffi.dittoffi

data class DittoDocumentId(
    // Canonical field that determines hashCode and equals
    internal val idBytes: ByteArray,
) {
    constructor(value: Any) : this(idBytes = validatedCBORByteArrayForValue(value))

    companion object {
        fun fromDocPtr(docPtr: SWIGTYPE_p_CDocument): DittoDocumentId {
            val idBytes = dittoffi.ditto_document_id(docPtr)
            // A null result from the native call raises a store error rather than building an ID.
            return DittoDocumentId(idBytes ?: throw DittoError.StoreError(DittoError.StoreErrorReason.NoIdPresentInDocument))
        }
    }

    fun get(key: String): DittoDocumentIdPath {
        return DittoDocumentIdPath(
            value,
            DocumentPathComponent.StringComponent(key)
        )
    }

    fun get(index: Int): DittoDocumentIdPath {
        return DittoDocumentIdPath(
            value,
            DocumentPathComponent.IntComponent(index)
        )
    }

    val value: Any?
        // Lazy Compute Java value of underlying IdBytes
        get() {
            // A separate flag records caching because the decoded value may itself be null.
            if (!_valueInitialized) {
                _value = try {
                    getCborObjectMapper().readerFor(Any::class.java).readValue<Any>(idBytes)
                } catch (exception: IOException) {
                    throw DittoError.StoreError(
                        DittoError.StoreErrorReason.FailedToDecodeDocument(
                            exception
                        )
                    )
                }
                _valueInitialized = true
            }
            return _value
        }
    private var _value: Any? = null
    private var _valueInitialized: Boolean = false

    fun toDebugString(): String = "DittoDocumentId($this)"

    final override fun toString(): String {
        return formattedForQueryString(StringPrimitiveFormat_t.STRING_PRIMITIVE_FORMAT_WITHOUT_QUOTES)
    }

    /**
     * Overridden because array equality would otherwise compare references, not contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DittoDocumentId

        if (!idBytes.contentEquals(other.idBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        return idBytes.contentHashCode()
    }

    internal fun formattedForQueryString(stringPrimitiveFormat: StringPrimitiveFormat_t): String {
        return dittoffi.ditto_document_id_query_compatible(idBytes, stringPrimitiveFormat)
    }
}
