/*
 * Provides static entry points for single-document operations on a named collection: fetch, evict,
 * remove and update. Each one borrows the native handle through DittoHandleWrapper.withUnwrapped,
 * labelled with the calling method's name, and then calls the FFI. Evict and remove pass the
 * native status code and boolean to wrapLMDBResult. Update reads the document inside the caller's
 * write transaction, lets a closure mutate it, writes it back and returns the results collected on
 * the mutable document.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.methodName
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CWriteTransaction
import live.ditto.internal.swig.ffi.dittoffi

public class DocumentOperator {
    public companion object {

        /**
         * writeTxn may be null, and it is passed straight to getDocumentPtr.
         */
        public fun exec(
            docID: DittoDocumentId,
            collectionName: String,
            dittoHandleWrapper: DittoHandleWrapper,
            objectReader: ObjectReader,
            writeTxn: SWIGTYPE_p_CWriteTransaction?,
        ): DittoDocument? {
            val docPtr = dittoHandleWrapper.withUnwrapped(methodName.toString()) {
                getDocumentPtr(docID, collectionName, it, writeTxn)
            }

            // The returned document shares objectReader for later decoding.
            docPtr?.let { it ->
                return DittoDocument(it, objectReader)
            }
            // Null means getDocumentPtr found no pointer for this ID in the collection.
            return null
        }

        public fun evict(
            docID: DittoDocumentId,
            collectionName: String,
            dittoHandleWrapper: DittoHandleWrapper,
            writeTxn: SWIGTYPE_p_CWriteTransaction,
        ): Boolean {
            return wrapLMDBResult {
                val res = dittoHandleWrapper.withUnwrapped(methodName.toString()) {
                    dittoffi.ditto_collection_evict(
                        it,
                        collectionName,
                        writeTxn,
                        docID.idBytes
                    )
                }

                // The returned Boolean is the native result's bool_value, paired with its status
                // code.
                res.status_code to res.bool_value
            }
        }

        public fun remove(
            docID: DittoDocumentId,
            collectionName: String,
            dittoHandleWrapper: DittoHandleWrapper,
            writeTxn: SWIGTYPE_p_CWriteTransaction,
        ): Boolean {
            return wrapLMDBResult {
                val res = dittoHandleWrapper.withUnwrapped(methodName.toString()) {
                    dittoffi.ditto_collection_remove(it, collectionName, writeTxn, docID.idBytes)
                }

                res.status_code to res.bool_value
            }
        }

        public fun update(
            docID: DittoDocumentId,
            collectionName: String,
            dittoHandleWrapper: DittoHandleWrapper,
            writeTxn: SWIGTYPE_p_CWriteTransaction,
            objectMapper: ObjectMapper,
            objectReader: ObjectReader,
            closure: (DittoMutableDocument) -> Unit
        ): List<DittoUpdateResult> {
            // The read, the closure and the native write all run inside one withUnwrapped call, so
            // they share the same dittoHandle and writeTxn.
            return dittoHandleWrapper.withUnwrapped(methodName.toString()) { dittoHandle ->
                val docPtr = getDocumentPtr(docID, collectionName, dittoHandle, writeTxn)
                if (docPtr == null) {
                    // A missing document throws instead of returning an empty list, and in that
                    // case the closure never runs.
                    throw DittoError.StoreError(DittoError.StoreErrorReason.DocumentNotFound)
                } else {
                    val mutableDocument =
                        DittoMutableDocument(docPtr, objectMapper, objectReader)
                    // The closure has to finish its mutations here, because
                    // ditto_collection_update is called only after it returns.
                    closure(mutableDocument)

                    // wrapLMDB receives the native update's result for the same docPtr the closure
                    // mutated.
                    wrapLMDB {
                        dittoffi.ditto_collection_update(
                            dittoHandle,
                            collectionName,
                            writeTxn,
                            docPtr
                        )
                    }

                    // The list holds the results recorded on mutableDocument, read after the write
                    // completes.
                    mutableDocument.results
                }
            }
        }
    }
}
