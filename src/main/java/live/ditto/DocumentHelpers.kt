/*
 * Turns native document handles from the FFI layer into Kotlin values: it decodes a document's
 * CBOR bytes with a Jackson reader, wraps each entry of a native document vector as a
 * DittoDocument, and hashes document arrays. The hash functions hand a status code and payload
 * pair to wrapLMDBResult.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectReader
import java.io.IOException
import java.math.BigInteger
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument
import live.ditto.internal.swig.ffi.Vec_CDocument_ptr_t
import live.ditto.internal.swig.ffi.dittoffi

public fun <JsonModel> decodeEntireDocument(docPtr: SWIGTYPE_p_CDocument, objectReader: ObjectReader): JsonModel {
    val byteBuffer = dittoffi.ditto_document_cbor(docPtr)
    return try {
        objectReader.readValue(byteBuffer)
    } catch (e: IOException) {
        // Only IOException from decoding becomes a StoreError; other exceptions from readValue
        // propagate unchanged.
        throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToDecodeDocument(e))
    }
}

public fun documentsFromVecCDocs(
    docs_vec: Vec_CDocument_ptr_t,
    objectReader: ObjectReader
): MutableList<DittoDocument> {
    val docs = mutableListOf<DittoDocument>()
    for (i in 0 until docs_vec.len) {
        val docPtr: SWIGTYPE_p_CDocument?
        docPtr = dittoffi.get_document_at_index(docs_vec.ptr, i)
        // The !! throws NullPointerException if the native lookup returns null for an index below
        // len.
        docs.add(DittoDocument(docPtr!!, objectReader))
    }
    // Freed only after the loop, because get_document_at_index reads from docs_vec.ptr.
    dittoffi.ditto_sparse_vec_documents_free(docs_vec)
    return docs
}

public fun documentsHash(docs: Array<SWIGTYPE_p_CDocument>): BigInteger =
    wrapLMDBResult {
        val result = dittoffi.ditto_documents_hash(docs)
        // The trailing !! throws if wrapLMDBResult yields null.
        result.status_code to result.u64
    }!!

public fun documentsHashMnemonic(docs: Array<SWIGTYPE_p_CDocument>): String =
    wrapLMDBResult {
        val res = dittoffi.ditto_documents_hash_mnemonic(docs)
        res.status_code to res.c_string
    }!!
