/*
 * Converts native document-ID vectors into Kotlin IDs and serializes query arguments for the
 * native query calls.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import live.ditto.internal.swig.ffi.Vec_slice_boxed_uint8_t
import live.ditto.internal.swig.ffi.dittoffi

internal fun docIDsFromVecIDSlices(doc_ids_vec: Vec_slice_boxed_uint8_t): List<DittoDocumentId> {
    val documentIDs = mutableListOf<DittoDocumentId>()
    // Each index is taken into its own DittoDocumentId, and an empty vector yields an empty list
    // and is still freed.
    for (i in 0 until doc_ids_vec.len) {
        val boxedUInt8Slice = dittoffi.take_buffer_at_index(doc_ids_vec, i)!!
        val documentId = DittoDocumentId(boxedUInt8Slice)
        documentIDs.add(documentId)
    }
    doc_ids_vec.len = 0L
    // the buffers were taken above, so only the emptied native vector is freed
    dittoffi.ditto_vec_slice_boxed_uint8_t_free(doc_ids_vec)

    return documentIDs
}

/**
 * Null arguments give null bytes; otherwise the given mapper serializes the map.
 */
fun queryArgsBytesFromArgs(
        queryArgs: Map<String, Any?>?,
        objectMapper: ObjectMapper
) = queryArgs?.let { objectMapper.writeValueAsBytes(it) }
