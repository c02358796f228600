/*
 * Wraps a native document pointer, reading its ID eagerly in init and decoding its CBOR content
 * into a map on the first access to value, then caching that map. Subscripting by key sanitizes
 * the key and returns a path bound to the same native handle wrapper.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectReader

import java.io.IOException

import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument
import live.ditto.internal.swig.ffi.dittoffi

class DittoDocument internal constructor(
    docPtr: SWIGTYPE_p_CDocument,
    private val objectReader: ObjectReader,
) {

    @JvmField
    val id: DittoDocumentId
    val value: Map<String, Any>
        get() {
            // A decoding failure becomes a store error, and a later call retries because the cache
            // stays null.
            if (_value == null) {
                val bytes = dittoffi.ditto_document_cbor(docHandleWrapper.docPtr)
                @Suppress("UNCHECKED_CAST") _value = try {
                    objectReader.readValue<Any>(bytes)
                } catch (exception: IOException) {
                    throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToDecodeDocument(exception))
                } as Map<String, Any>
            }
            return _value!!
        }
    private var _value: Map<String, Any>? = null
    internal val docHandleWrapper: DocumentHandleWrapper

    final override fun toString(): String {
        return "DittoDocument - Id: $id value: $value"
    }

    operator fun get(key: String): DittoDocumentPath {
        return with(DocumentPathSanitizer.sanitizeStringKey(key, true)) {
            DittoDocumentPath(docHandleWrapper, this)
        }
    }

    init {
        docHandleWrapper = DocumentHandleWrapper(docPtr)
        id = DittoDocumentId.fromDocPtr(docPtr)
    }
}
