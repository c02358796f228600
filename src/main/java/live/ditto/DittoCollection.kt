package live.ditto

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.asULong
import java.io.File
import java.io.IOException
import java.io.InputStream
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.AttachmentFileOperation_t
import live.ditto.internal.swig.ffi.CAttachment_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CWriteTransaction
import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.internal.swig.ffi.slice_boxed_uint8_t

/**
 * Represents a Ditto-powered collection.
 *
 * This object holds the data that defines the collection and will be referenced when documents
 * that will belong to this collection are inserted or queried.
 */
class DittoCollection internal constructor(
    @JvmField val name: String,
    private val dittoHandleWrapper: DittoHandleWrapper,
    private val objectMapper: ObjectMapper,
) {
    /**
     * Tag used for DittoLog messages from this class.
     */
    companion object {
        private const val TAG = "DittoCollection"
    }

    /**
     * Insert a document in this collection.
     *
     * @param value The document to be inserted.
     * @return Resulting ID of upserted document
     * @throws DittoError
     */
    @JvmOverloads
    @Throws(DittoError::class)
    fun <T : Any> upsert(
        value: T,
        writeStrategy: DittoWriteStrategy = DittoWriteStrategy.Merge,
        hint: String? = null,
    ): DittoDocumentId {
        // No write transaction is passed from the public overload.
        return upsert(value, null, writeStrategy, hint)
    }

    /**
     * Find a single document by its ID in this collection.
     */
    fun findById(id: DittoDocumentId): DittoPendingIdSpecificOperation =
        DittoPendingIdSpecificOperation(
            name,
            id,
            dittoHandleWrapper,
            objectMapper,
            objectMapper.readerFor(object : TypeReference<Map<String, @JvmSuppressWildcards Any?>>() {}),
        )

    /**
     * Find a single document in this collection by an ID given as a literal value.
     *
     * @param id - A literal representation that can be used as a document id.
     */
    fun findById(id: Any): DittoPendingIdSpecificOperation = findById(DittoDocumentId(id))

    /**
     * Find a document in this collection using the given query.
     */
    fun find(query: String): DittoPendingCursorOperation {
        // A null queryArgs means the query has no named arguments.
        return DittoPendingCursorOperation(
            name,
            query,
            null,
            dittoHandleWrapper,
            objectMapper,
            objectMapper.readerFor(object : TypeReference<Map<String, @JvmSuppressWildcards Any?>>() {}),
        )
    }

    /**
     * Find documents in this collection using the given query and query_args,
     * e.g. `DittoCollection.find("a > :foo", mapOf("foo" to 10))`
     */
    fun find(
        query: String,
        queryArgs: Map<String, Any?>,
    ): DittoPendingCursorOperation {
        return DittoPendingCursorOperation(
            name,
            query,
            queryArgs,
            dittoHandleWrapper,
            objectMapper,
            objectMapper.readerFor(object : TypeReference<Map<String, @JvmSuppressWildcards Any?>>() {}),
        )
    }

    /**
     * Loads all document in this collection.
     */
    fun findAll(): DittoPendingCursorOperation {
        // The query "true" matches every document.
        return find("true")
    }

    /**
     * Create an attachment from a file on disk for upcoming insert into DittoStore.
     *
     * Supports adding custom metadata to the attachment and copying data from file to DittoStore.
     *
     * @param path - Path to file
     * @param metadata - Attachment metadata
     * @returns The created attachment or null on error.
     */
    @Deprecated("Moved to store.newAttachment.", ReplaceWith("store.newAttachment"))
    @JvmOverloads
    @Throws(DittoError.FatalError::class)
    fun newAttachment(
        path: String,
        metadata: Map<String, String> = mapOf(),
    ): DittoAttachment? {
        // COPY leaves the caller's file where it is.
        return newAttachment(path, AttachmentFileOperation_t.ATTACHMENT_FILE_OPERATION_COPY, metadata)
    }

    /**
     * Create an attachment from reading the InputStream for upcoming insert into DittoStore.
     *
     * Supports adding custom metadata to the attachment.
     *
     * This will make a temporary copy of the inputStream and close it.
     *
     * @param inputStream - InputStream
     * @param metadata - Attachment metadata
     * @returns The created attachment or null on error.
     */
    @Deprecated("Moved to store.newAttachment.")
    @JvmOverloads
    @Throws(IOException::class, DittoError.FatalError::class)
    fun newAttachment(
        inputStream: InputStream,
        metadata: Map<String, String> = mapOf(),
    ): DittoAttachment? {
        // The stream is buffered to a temporary file because attachments are only created from a
        // path on disk.
        val file = File.createTempFile("ditto_temp_attachment", null)
        try {
            // The caller's stream is closed here once its contents are copied.
            inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }

            // MOVE hands over the temporary copy, so it is not copied a second time.
            val attachment = newAttachment(file.path, AttachmentFileOperation_t.ATTACHMENT_FILE_OPERATION_MOVE, metadata)
            if (attachment == null) {
                file.delete()
            }
            return attachment
        } catch (e: Throwable) {
            file.delete()
            throw e
        }
    }

    /**
     * Moved to store.fetchAttachment.
     */
    @Deprecated("Moved to store.fetchAttachment.")
    @Throws(DittoError.StoreError::class)
    fun fetchAttachment(token: DittoAttachmentToken, onFetchEvent: (DittoAttachmentFetchEvent) -> Unit): DittoAttachmentFetcher =
        DittoAttachmentFetcher(
            dittoHandleWrapper,
            token,
            onFetchEvent = onFetchEvent,
        )

    /**
     * Moved to store.fetchAttachment.
     */
    @Deprecated("Moved to store.fetchAttachment.")
    @Throws(DittoError.StoreError::class)
    fun fetchAttachment(
        token: DittoAttachmentToken,
        fetchEventHandler: DittoAttachmentFetchEventHandler,
    ): DittoAttachmentFetcher =
        DittoAttachmentFetcher(
            dittoHandleWrapper,
            token,
            onFetchEvent = fetchEventHandler::onFetchEvent,
        )

    @Throws(DittoError.StoreError::class)
    internal fun <T : Any> upsert(
        value: T,
        writeTxn: SWIGTYPE_p_CWriteTransaction?,
        writeStrategy: DittoWriteStrategy,
        hint: String? = null,
    ): DittoDocumentId {
        // A null hint adds nothing; otherwise a leading space is added, so hint "batch" on
        // collection "cars" gives "upsert to collection 'cars'. batch".
        val hintStr = if (hint == null) "" else " $hint"
        val fullHint = "upsert to collection '$name'.$hintStr"
        try {
            // A JsonProcessingException raised while encoding the value is rethrown below as a
            // StoreError carrying the value and the message.
            val cborData = objectMapper.writeValueAsBytes(value)
            // The block hands back the status code together with the id, so wrapLMDBResult gets
            // both to produce the id returned here.
            val id: slice_boxed_uint8_t = wrapLMDBResult({
                val result = dittoHandleWrapper.withUnwrapped {
                    // A null writeTxn means no transaction was supplied by the caller.
                    dittoffi.ditto_collection_insert_value(
                        it,
                        name,
                        cborData,
                        writeStrategy.asWriteStrategyRs(),
                        fullHint,
                        writeTxn,
                    )
                }
                Pair(result.status_code, result.id)
            })
            return DittoDocumentId(dittoffi.JavaOf_slice_boxed_uint8_t(id))
        } catch (e: JsonProcessingException) {
            throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToEncodeValue(value, e.localizedMessage ?: ""))
        }
    }

    @Throws(DittoError.FatalError::class)
    private fun newAttachment(
        path: String,
        fileOperation: AttachmentFileOperation_t,
        metadata: Map<String, String> = mapOf(),
    ): DittoAttachment? {
        // Empty out-parameter that the ffi call fills with the id, length and handle.
        val attachment = CAttachment_t()
        val result =
            dittoHandleWrapper.withUnwrapped {
                dittoffi.ditto_new_attachment_from_file(
                    it,
                    path,
                    fileOperation,
                    attachment,
                )
            }
        // Zero means success; any other result logs the ffi error message and returns null instead
        // of throwing.
        return if (result == 0L) {
            val id = dittoffi.get_id(attachment)
            // A null from asULong is treated as a length beyond ULong range, which is fatal rather
            // than a null return.
            val length = attachment.len.asULong()
            if (length == null) {
                val err = "Attachment length is bigger than supported ${attachment.len} > ${ULong.MAX_VALUE}"
                throw DittoError.FatalError(err)
            }

            DittoAttachment(
                id,
                length,
                metadata,
                attachment.handle,
                dittoHandleWrapper,
            )
        } else {
            val error = dittoffi.ditto_error_message()
            DittoLog.e(TAG, "Failed to create attachment: $error.")
            null
        }
    }
}
