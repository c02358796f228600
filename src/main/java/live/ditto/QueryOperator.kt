/*
 * Runs string queries against a named collection through the native dittoffi layer. Each entry
 * point serializes the optional query arguments, calls one native query function inside
 * wrapLMDBResult, and turns the returned native vector into Kotlin objects. exec and update read
 * documents, while evict and remove return the IDs of affected documents. The entry points share
 * no state, and evict, remove and update need a write transaction from the caller.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.COrderByParam_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CWriteTransaction
import live.ditto.internal.swig.ffi.dittoffi

class QueryOperator {

    /**
     * Functions live in the companion object, so callers use QueryOperator.exec and the others
     * without an instance.
     */
    companion object {
        /**
         * Reads matching documents. The native handle is borrowed through withUnwrapped only for
         * the native call, and a null writeTxn is passed through to the native query unchanged.
         */
        fun exec(
            query: String,
            queryArgs: Map<String,Any?>?,
            collectionName: String,
            orderByDefinitions: List<COrderByParam_t>,
            limit: Int,
            offset: Int,
            dittoHandleWrapper: DittoHandleWrapper,
            writeTxn: SWIGTYPE_p_CWriteTransaction?,
            objectReader: ObjectReader,
            objectMapper: ObjectMapper,
        ): List<DittoDocument> {
            val queryArgsBytes = queryArgsBytesFromArgs(queryArgs, objectMapper)
            val documentsPtr = wrapLMDBResult {
                val result = dittoHandleWrapper.withUnwrapped { dittoHandle ->
                    dittoffi.ditto_collection_exec_query_str(
                        dittoHandle,
                        collectionName,
                        writeTxn,
                        query,
                        queryArgsBytes,
                        orderByDefinitions.toTypedArray(),
                        limit,
                        offset.toLong(),
                    )
                }

                // wrapLMDBResult receives the native status code paired with the document vector,
                // and its result is asserted non-null before conversion.
                Pair(result.status_code, result.documents)
            }!!

            return documentsFromVecCDocs(documentsPtr, objectReader)
        }


        /**
         * Evicts matching documents and returns their IDs, which docIDsFromVecIDSlices builds from
         * the native ID vector before freeing it.
         */
        fun evict(
            query: String,
            queryArgs: Map<String, Any?>?,
            collectionName: String,
            orderByDefinitions: List<COrderByParam_t>,
            limit: Int,
            offset: Int,
            dittoHandle: SWIGTYPE_p_CDitto,
            writeTxn: SWIGTYPE_p_CWriteTransaction,
            objectMapper: ObjectMapper,
        ): List<DittoDocumentId> {

            val queryArgsBytes = queryArgsBytesFromArgs(queryArgs, objectMapper)
            val ids = wrapLMDBResult {
                val result = dittoffi.ditto_collection_evict_query_str(
                        dittoHandle,
                        collectionName,
                        writeTxn,
                        query,
                        queryArgsBytes,
                        orderByDefinitions.toTypedArray(),
                        limit,
                        offset.toLong()
                )
                Pair(result.status_code, result.ids)
            }!!

            return docIDsFromVecIDSlices(ids)
        }

        /**
         * Follows the same flow as evict but calls the native remove function.
         */
        fun remove(
            query: String,
            queryArgs: Map<String, Any?>?,
            collectionName: String,
            orderByDefinitions: List<COrderByParam_t>,
            limit: Int,
            offset: Int,
            dittoHandle: SWIGTYPE_p_CDitto,
            writeTxn: SWIGTYPE_p_CWriteTransaction,
            objectMapper: ObjectMapper,
        ): List<DittoDocumentId> {
            val queryArgsBytes = queryArgsBytesFromArgs(queryArgs, objectMapper)

            val ids = wrapLMDBResult {
                    val result = dittoffi.ditto_collection_remove_query_str(
                        dittoHandle,
                        collectionName,
                        writeTxn,
                        query,
                        queryArgsBytes,
                        orderByDefinitions.toTypedArray(),
                        limit,
                        offset.toLong()
                    )

                    Pair(result.status_code, result.ids)
            }!!

            return docIDsFromVecIDSlices(ids)
        }

        /**
         * Runs the query, wraps each native document as a DittoMutableDocument, lets closure edit
         * them, then writes documentsPtr back. The returned map pairs each ID with its update
         * results, and if two documents share an ID the later one wins.
         */
        fun update(
            query: String,
            queryArgs: Map<String, Any?>?,
            collectionName: String,
            orderByDefinitions: List<COrderByParam_t>,
            limit: Int,
            offset: Int,
            dittoHandle: SWIGTYPE_p_CDitto,
            writeTxn: SWIGTYPE_p_CWriteTransaction,
            objectMapper: ObjectMapper,
            objectReader: ObjectReader,
            closure: (List<DittoMutableDocument>) -> Unit,
        ): Map<DittoDocumentId, List<DittoUpdateResult>> {
            val queryArgsBytes = queryArgsBytesFromArgs(queryArgs, objectMapper)

            val documentsPtr = wrapLMDBResult {
                val result = dittoffi.ditto_collection_exec_query_str(
                    dittoHandle,
                    collectionName,
                    writeTxn,
                    query,
                    queryArgsBytes,
                    orderByDefinitions.toTypedArray(),
                    limit,
                    offset.toLong()
                )

                Pair(result.status_code, result.documents)
            }
            val documents = mutableListOf<DittoMutableDocument>()
            // Wrappers come from documentsPtr, the same vector later passed to the update call. An
            // empty result gives an empty list, and the closure still runs.
            for (i in 0 until documentsPtr.len) {
                val dittoCDoc = dittoffi.get_document_at_index(documentsPtr.ptr, i)!!
                documents.add(DittoMutableDocument(dittoCDoc, objectMapper, objectReader))
            }

            // The closure must run before ditto_collection_update_multiple, which sends
            // documentsPtr only after the edits are made.
            closure(documents)
            wrapLMDB {
                dittoffi.ditto_collection_update_multiple(
                        dittoHandle,
                        collectionName,
                        writeTxn,
                        documentsPtr
                )
            }

            return documents.associate { it.id to it.results }
        }
    }
}
