package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import java.io.IOException
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument
import live.ditto.internal.swig.ffi.dittoffi

class DittoMutableDocument internal constructor(
    internal val docPtr: SWIGTYPE_p_CDocument,
    private val objectMapper: ObjectMapper,
    private val objectReader: ObjectReader
) {

    /**
     * Computed once at construction from docPtr.
     */
    val id = DittoDocumentId.fromDocPtr(docPtr)

    /**
     * One wrapper is shared by every path returned from get, so update results from all keys
     * accumulate in one list.
     */
    private val resultsWrapper = UpdateResultsWrapper()

    val value: Map<String, Any>
        get() {
            // Decoded from the native CBOR on every access, with no caching. A non-map value fails
            // the cast with ClassCastException.
            val cbor = dittoffi.ditto_document_cbor(docPtr)
            val value = try {
                objectReader.readValue<Any?>(cbor) as MutableMap<String, Any>?
            } catch (ex: IOException) {
                throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToDecodeDocument(ex))
            }
            if (value == null) {
                // A CBOR null decodes to null, which is reported as a state error rather than
                // returned.
                throw IllegalStateException("Document failed to materialize")
            } else {
                return value
            }
        }

    internal val results: List<DittoUpdateResult>
        get() {
            return resultsWrapper.results
        }

    /**
     * Access a path within the mutable document in order to change values.
     * @param key the value to access
     * @return the [DittoMutableDocumentPath] which we can use to set a value for the given [key]
     */
    operator fun get(key: String): DittoMutableDocumentPath {
        return DittoMutableDocumentPath(id, key, docPtr, resultsWrapper, objectMapper)
    }

    override fun toString(): String {
        // Reads value, so toString can throw the same decoding errors.
        return "DittoMutableDocument - Id: $id value: $value"
    }
}
