/*
 * Looks up one document by ID in a named collection and returns its native pointer, or null when
 * the lookup does not succeed or the store reports a backend error. If a write transaction is
 * supplied, the lookup runs in it; otherwise it runs inside a read transaction that read opens
 * with the same Ditto handle.
 */
@file:JvmName("DocumentSharedKt")

package live.ditto

import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CWriteTransaction
import live.ditto.internal.swig.ffi.dittoffi

internal fun getDocumentPtr(
    docID: DittoDocumentId,
    collectionName: String,
    dittoHandle: SWIGTYPE_p_CDitto,
    writeTxn: SWIGTYPE_p_CWriteTransaction?,
): SWIGTYPE_p_CDocument? {
    // The wrapLMDB lambdas capture and set this; it stays null unless a lookup returns status 0.
    var docPtr: SWIGTYPE_p_CDocument? = null

    if (writeTxn != null) {
        try {
            wrapLMDB {
                val result = dittoffi.ditto_collection_get_with_write_transaction(
                    dittoHandle, collectionName, docID.idBytes, writeTxn
                )
                if (result.status_code == 0) docPtr = result.document
                // The status code is the lambda's last expression, so it is the value wrapLMDB
                // receives.
                result.status_code
            }
        } catch (e: DittoError.StoreError) {
            // Only backend errors are swallowed, which leaves the result null; any other store
            // error is rethrown to the caller.
            when (val reason = e.reason) {
                is DittoError.StoreErrorReason.BackendError -> {
                    // Backend errors leave the document pointer unset.
                }

                else -> throw e
            }
        }
    } else {
        read({ readTxn ->
            try {
                wrapLMDB {
                    val result = dittoffi.ditto_collection_get(
                        dittoHandle, collectionName, docID.idBytes, readTxn
                    )
                    if (result.status_code == 0) docPtr = result.document
                    result.status_code
                }
            } catch (e: DittoError.StoreError) {
                when (val reason = e.reason) {
                    is DittoError.StoreErrorReason.BackendError -> {
                        // Backend errors leave the document pointer unset.
                    }

                    else -> throw e
                }
            }
        }, dittoHandle)
    }

    return docPtr
}
