package live.ditto

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.asULong
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import live.ditto.internal.getMethodName
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.AttachmentFileOperation_t
import live.ditto.internal.swig.ffi.CAttachment_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CWriteTransaction
import live.ditto.internal.swig.ffi.dittoffi.ditto_collection
import live.ditto.internal.swig.ffi.dittoffi.ditto_error_message
import live.ditto.internal.swig.ffi.dittoffi.ditto_get_collection_names
import live.ditto.internal.swig.ffi.dittoffi.ditto_new_attachment_from_file
import live.ditto.internal.swig.ffi.dittoffi.ditto_queries_hash
import live.ditto.internal.swig.ffi.dittoffi.ditto_queries_hash_mnemonic
import live.ditto.internal.swig.ffi.dittoffi.ditto_vec_char_ptr_free
import live.ditto.internal.swig.ffi.dittoffi.dittoffi_try_exec_statement
import live.ditto.internal.swig.ffi.dittoffi.get_collection_name_at_index
import live.ditto.internal.swig.ffi.dittoffi.get_id

/** The Store on which data is saved and queried. */
class DittoStore(ditto: Ditto) {
    /**
     * Held weakly so the store never keeps its Ditto alive; once Ditto is collected, every access
     * through the getter throws FatalError.
     */
    private val weakDitto = WeakReference(ditto)
    internal val ditto
        get() =
            weakDitto.get()
                ?: throw DittoError.FatalError("Failure getting reference to Ditto in DittoStore." + getMethodName())
    /**
     * The CBOR mapper is built on first use and then shared by all store operations.
     */
    internal val objectMapper by lazy { getCborObjectMapper() }
    /**
     * Copy-on-write: each change builds a new immutable set, so a reader holding the old set never
     * sees it change.
     */
    var observers: Set<DittoStoreObserver> = setOf()
        private set
    var attachmentFetchers: MutableSet<DittoAttachmentFetcher> =
        Collections.newSetFromMap(IdentityHashMap<DittoAttachmentFetcher, Boolean>())
        private set
    /**
     * Used for rethrowing observer handler exceptions and for delivering attachment fetch events
     * off the caller's thread.
     */
    internal val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val setsLock = Any()

    /**
     * Execute a DQL query statement. This is the primary querying/modification function for ditto.
     * @param query The query string.
     * @param arguments Optional arguments, if argument placeholders are present in the query.
     */
    @JvmOverloads
    @Throws(DittoError::class, JsonProcessingException::class)
    suspend fun execute(
        query: String,
        arguments: Map<String, Any?>? = emptyMap()
    ): DittoQueryResult {
        // Arguments are sent to the native side encoded as CBOR.
        val argumentsCborData = objectMapper.writeValueAsBytes(arguments ?: emptyMap<String, Any?>())
        val ffiDqlResponseResult =
            ditto.dittoHandleWrapper.withUnwrapped {
                dittoffi_try_exec_statement(it, query, argumentsCborData)
            }
        // getOrThrow turns a native error result into a thrown exception.
        return DqlResponseResult.fromNative(ffiDqlResponseResult!!).getOrThrow()
    }

    /**
     * Blocking version of [execute]. Blocks the calling thread, not safe for use in coroutines, intended for Java interop.
     * @param query The query string.
     * @param arguments Optional arguments, if argument placeholders are present in the query.
     * @return a [DittoQueryResult]
     */
    @JvmOverloads
    @JvmName("execute")
    @Throws(DittoError::class, InterruptedException::class)
    fun executeBlocking(
        query: String,
        arguments: Map<String, Any>? = emptyMap()
    ): DittoQueryResult = runBlocking {
        // Null arguments become an empty map; runBlocking blocks until execute finishes.
        execute(query, arguments ?: emptyMap())
    }

    /**
     * Register a store observer to listen for changes to a query.
     * @param query The query corresponding to the documents to be observed.
     * @param arguments Optional arguments, if argument placeholders are present in the query.
     * @param changeHandler Callback triggered with updated query result when there is a change to the query.
     * @return store observer object.
     */
    @JvmOverloads
    @Throws(DittoError::class, JsonProcessingException::class)
    fun registerObserver(
        query: String,
        arguments: Map<String, Any>? = null,
        changeHandler: (DittoQueryResult) -> Unit
    ): DittoStoreObserver = registerObserver(query, arguments) { result, signalNext ->
        try {
            changeHandler(result)
        } catch (e: Throwable) {
            DittoLog.e(TAG, "ERROR! The lambda provided to ditto.store.registerObserver threw an exception: ${e.localizedMessage}")
            DittoLog.e(TAG, e.stackTraceToString())
            // The exception is logged, then rethrown in a new coroutine so it reaches the scope's
            // uncaught-exception handling instead of escaping into the caller of the change
            // handler.
            coroutineScope.launch {
                throw e
            }
        }
        // Called even when the handler threw, so the observer keeps receiving later events.
        signalNext()
    }

    /**
     * Register a store observer to listen for changes to a query.
     * @param query The query corresponding to the documents to be observed.
     * @param arguments Optional arguments, if argument placeholders are present in the query.
     * @param changeHandler Callback triggered with updated query result when there is a change to the query. When the change handling
     * is finished, you must call the signalNext function so the next event can be delivered.
     * @return store observer object.
     */
    @Throws(DittoError::class, JsonProcessingException::class)
    fun registerObserver(
        query: String,
        arguments: Map<String, Any>? = null,
        changeHandler: (DittoQueryResult, () -> Unit) -> Unit
    ): DittoStoreObserver {
        val observer = DittoStoreObserver(ditto, query, arguments, changeHandler)
        synchronized(setsLock) {
            // Copy-on-write add: a new set replaces the old one.
            val newObservers = observers.toMutableSet()
            newObservers.add(observer)
            observers = newObservers.toSet()
        }
        return observer
    }

    /**
     * Deregisters a store observer.
     * @param observer to remove.
     * @return true if the observer was removed, false if the observer is not in the collection.
     */
    @Throws(DittoError::class)
    fun unregisterObserver(observer: DittoStoreObserver): Boolean {
        // An observer from another Ditto instance is rejected before the set is touched.
        if (observer.ditto != ditto) {
            throw DittoError.FatalError("Can't remove store observer that does not belong to this `Ditto` instance: $observer")
        }
        val isObserverRemoved = synchronized(setsLock) {
            val newObservers = observers.toMutableSet()
            val isObserverRemoved = newObservers.remove(observer)
            observers = newObservers.toSet()
            isObserverRemoved
        }
        // Only an observer actually removed from this store is closed, so a second unregister does
        // not close it again.
        if (!isObserverRemoved) {
            return false
        }
        observer.close()
        return true
    }

    /**
     * Returns reference to a collection by name. The collection will be created if it does not exist.
     * @param name Name of the collection.
     * @return A collection object.
     */
    fun collection(name: String): DittoCollection {
        // Resolves the weak reference once, so the same Ditto is used for the native call and the
        // returned collection.
        val ditto = ditto
        ditto.dittoHandleWrapper.withUnwrapped {
            // Called for its side effect of creating the collection if absent; the result is
            // discarded and errors surface through wrapLMDB.
            wrapLMDB {
                ditto_collection(it, name)
            }
        }
        return DittoCollection(name, ditto.dittoHandleWrapper, objectMapper)
    }

    /**
     * Alias for [collection].
     * @param name Name of the collection.
     * @return A collection object.
     */
    operator fun get(name: String) = collection(name)

    /**
     * Get all collection names.
     * @return Collection names.
     */
    fun collectionNames(): List<String> {
        val names =
            wrapLMDBResult {
                val res =
                    ditto.dittoHandleWrapper.withUnwrapped {
                        ditto_get_collection_names(it)
                    }
                Pair(res.status_code, res.names)
            }
        val list = ArrayList<String>()
        // Indices run from 0 to len - 1; an empty vector yields an empty list.
        for (i in 0L until names.len) {
            val name = get_collection_name_at_index(names, i)
            list.add(name)
        }
        // Frees the native vector only after every name has been copied into Kotlin strings; names
        // must not be read after this.
        ditto_vec_char_ptr_free(names)
        return list
    }

    /**
     * Returns a pending operation over the collections of the store.
     * @return A [DittoPendingCollectionsOperation].
     */
    fun collections(): DittoPendingCollectionsOperation {
        return DittoPendingCollectionsOperation(
            ditto.dittoHandleWrapper,
            objectMapper,
            objectMapper.readerFor(object : TypeReference<Map<String, Any>>() {})
        )
    }

    /**
     * Computes the hash of a collection of live queries.
     * This hash can be used to uniquely identify the set of queries using hash comparisons.
     * Two sets of queries that have the same hash are guaranteed to be the same.
     * @param liveQueries An array of live queries to hash.
     * @return The hash of the passed in live queries.
     */
    fun queriesHash(liveQueries: Array<DittoLiveQuery>): BigInteger {
        // Parallel arrays: index i in both refers to the same live query.
        val collectionNames = Array(liveQueries.size) { liveQueries[it].collectionName }
        val queries = Array(liveQueries.size) { liveQueries[it].query }
        return wrapLMDBResult {
            val res =
                ditto.dittoHandleWrapper.withUnwrapped {
                    ditto_queries_hash(
                        it,
                        collectionNames,
                        queries
                    )
                }
            // The unsigned 64-bit hash is returned as BigInteger, so values above Long.MAX_VALUE
            // stay positive.
            Pair(res.status_code, res.u64)
        }!!
    }

    /**
     * Computes the hash mnemonic of a collection of live queries.
     * This mnemonic can be used to uniquely identify the set of queries using mnemonic comparisons.
     * Two sets of queries that have the same mnemonic are guaranteed to be the same.
     * @param liveQueries An array of live queries to hash.
     * @return The mnemonic of the passed in live queries.
     */
    fun queriesHashMnemonic(liveQueries: Array<DittoLiveQuery>): String {
        val collectionNames = Array(liveQueries.size) { liveQueries[it].collectionName }
        val queries = Array(liveQueries.size) { liveQueries[it].query }
        return wrapLMDBResult {
            val res =
                ditto.dittoHandleWrapper.withUnwrapped {
                    ditto_queries_hash_mnemonic(
                        it,
                        collectionNames,
                        queries
                    )
                }
            Pair(res.status_code, res.c_string)
        }!!
    }

    /**
     * Starts a write transaction, with write access to the store until the write transaction block has been committed.
     * @param block Handler to execute statements.
     * @return the write transaction statement result.
     */
    fun write(block: (DittoWriteTransaction) -> Unit): List<DittoWriteTransactionResult> =
        ditto.dittoHandleWrapper.withUnwrapped { dittoHandle ->
            commitAndReturn(
                { writeTxn: SWIGTYPE_p_CWriteTransaction ->
                    val transaction = DittoWriteTransaction(writeTxn, ditto.dittoHandleWrapper, objectMapper)
                    block(transaction)
                    // Results are gathered only after block returns, so they cover every statement
                    // the block ran.
                    WriteTxnResult(transaction.results)
                },
                dittoHandle
            )
        } ?: emptyList()

    /**
     * Starts a write transaction, with write access to the store until the write transaction block has been committed.
     * @param handler Handler to execute statements.
     * @return the write transaction statement result.
     */
    fun write(handler: DittoWriteTransactionHandler): List<DittoWriteTransactionResult> =
        write { handler.write(it) }

    /**
     * Create a new Ditto attachment.
     *
     * @param path file path of the attachment file. The file is copied from the provided location.
     * @param metadata key-value pairs that will be associated with the attachment.
     * @return The attachment objet corresponding to the file.
     */
    @JvmOverloads
    @Throws(DittoError::class)
    suspend fun newAttachment(
        path: String,
        metadata: Map<String, String> = emptyMap()
    ) = newAttachment(path, AttachmentFileOperation_t.ATTACHMENT_FILE_OPERATION_COPY, metadata)

    /**
     * Blocking version of [newAttachment]. Blocks the calling thread, not safe for use in coroutines, intended for Java interop.
     *
     * @param path file path of the attachment file. The file is copied from the provided location.
     * @param metadata key-value pairs that will be associated with the attachment.
     * @return The attachment objet corresponding to the file.
     */
    @JvmOverloads
    @JvmName("newAttachment")
    @Throws(DittoError::class, InterruptedException::class)
    fun newAttachmentBlocking(
        path: String,
        metadata: Map<String, String> = emptyMap()
    ) = runBlocking {
        newAttachment(path, metadata)
    }

    /**
     * Create a new Ditto attachment.
     *
     * @param inputStream stream object to create attachment from.
     * @param metadata key-value pairs that will be associated with the attachment.
     * @return The attachment objet corresponding to the file.
     */
    @JvmOverloads
    @Throws(DittoError::class)
    suspend fun newAttachment(
        inputStream: InputStream,
        metadata: Map<String, String> = emptyMap()
    ): DittoAttachment {
        // Blocking file I/O runs on the IO dispatcher, not the caller's.
        val tempFile = withContext(Dispatchers.IO) {
            val file = File.createTempFile("ditto_temp_attachment", null)
            try {
                FileOutputStream(file).use { inputStream.copyTo(it) }
            } catch (e: Throwable) {
                file.delete()
                throw e
            }
            // The caller's stream is closed after a successful copy and cannot be reused.
            inputStream.close()
            file
        }
        // The temporary file belongs to this method, so the native side may move it instead of
        // copying, unlike the public path overload, which copies.
        return try {
            newAttachment(tempFile.path, AttachmentFileOperation_t.ATTACHMENT_FILE_OPERATION_MOVE, metadata)
        } catch (e: Throwable) {
            tempFile.delete()
            throw e
        }
    }

    /**
     * Blocking version of [newAttachment]. Blocks the calling thread, not safe for use in coroutines, intended for Java interop.
     *
     * @param inputStream stream object to create attachment from.
     * @param metadata key-value pairs that will be associated with the attachment.
     * @return The attachment objet corresponding to the file.
     */
    @JvmOverloads
    @JvmName("newAttachment")
    @Throws(DittoError::class, InterruptedException::class)
    fun newAttachmentBlocking(
        inputStream: InputStream,
        metadata: Map<String, String> = emptyMap()
    ) = runBlocking {
        newAttachment(inputStream, metadata)
    }

    /**
     * Fetch the attachment.
     *
     * @param token attachment token for the attachment to be fetched.
     * @param onFetchEvent closure that is triggered in response to the fetcher events.
     * Note that you must call [DittoAttachmentFetcher.close] when the fetcher is no longer needed if the operation
     * has not already completed and called the closure with either a completion or deletion event.
     * @return A reference to the fetcher that can be used to cancel the operation.
     */
    @Throws(DittoError::class)
    fun fetchAttachment(
        token: DittoAttachmentToken,
        onFetchEvent: (DittoAttachmentFetchEvent) -> Unit
    ) = fetchAttachment(ditto.dittoHandleWrapper, token, onFetchEvent)

    /**
     * Fetch the attachment.
     *
     * @param token attachment token for the attachment to be fetched.
     * @param fetchEventHandler object that is triggered in response to the fetcher events.
     * Note that you must call [DittoAttachmentFetcher.close] when the fetcher is no longer needed if the operation
     * has not already completed and called the closure with either a completion or deletion event.
     * @return A reference to the fetcher that can be used to cancel the operation.
     */
    @Throws(DittoError::class)
    fun fetchAttachment(
        token: DittoAttachmentToken,
        fetchEventHandler: DittoAttachmentFetchEventHandler
    ) = fetchAttachment(ditto.dittoHandleWrapper, token) { fetchEventHandler.onFetchEvent(it) }

    /**
     * Fetch the attachment.
     *
     * @param tokenMap associative map containing the data to construct an attachment token for the attachment to be fetched.
     * @param onFetchEvent closure that is triggered in response to the fetcher events.
     * Note that the fetch operation must be canceled by calling [DittoAttachmentFetcher.close] if the operation
     * has not already completed and called the closure with either a completion or deletion event.
     * @return A reference to the fetcher that can be used to cancel the operation.
     */
    @Throws(DittoError::class)
    fun fetchAttachment(
        tokenMap: Map<String, Any>,
        onFetchEvent: (DittoAttachmentFetchEvent) -> Unit
    ): DittoAttachmentFetcher {
        val token = DittoAttachmentToken.fromMap(tokenMap)
        return fetchAttachment(ditto.dittoHandleWrapper, token, onFetchEvent)
    }

    /**
     * Fetch the attachment.
     *
     * @param tokenMap associative map containing the data to construct an attachment token for the attachment to be fetched.
     * @param fetchEventHandler object that is triggered in response to the fetcher events.
     * Note that the fetch operation must be canceled by calling [DittoAttachmentFetcher.close] if the operation
     * has not already completed and called the closure with either a completion or deletion event.
     * @return A reference to the fetcher that can be used to cancel the operation.
     */
    @Throws(DittoError::class)
    fun fetchAttachment(
        tokenMap: Map<String, Any>,
        fetchEventHandler: DittoAttachmentFetchEventHandler
    ): DittoAttachmentFetcher {
        val token = DittoAttachmentToken.fromMap(tokenMap)
        return fetchAttachment(ditto.dittoHandleWrapper, token) { fetchEventHandler.onFetchEvent(it) }
    }

    // Private implementation

    @Throws(DittoError.StoreError::class)
    private fun fetchAttachment(
        dittoHandleWrapper: DittoHandleWrapper,
        token: DittoAttachmentToken,
        onFetchEvent: (DittoAttachmentFetchEvent) -> Unit
    ): DittoAttachmentFetcher {
        // Starts locked so that no event is delivered before the fetcher has been registered.
        val mutex = Mutex(locked = true)
        val eventDispatcher = Dispatchers.Default.limitedParallelism(1)
        try {
            val wrappedOnFetchEvent: (DittoAttachmentFetchEvent) -> Unit = { event ->
                coroutineScope.launch(eventDispatcher) {
                    // Each event runs in its own coroutine, started in the order the events came,
                    // and takes the mutex with the event as owner, so handlers run one at a time
                    // in that order; unlock must pass the same owner.
                    mutex.lock(event)
                    try {
                        onFetchEvent(event)
                        // Progress is not terminal; Completed and Deleted end the fetch. The
                        // fetcher is held weakly there, so it may already be null.
                        val fetcher = when (event) {
                            is DittoAttachmentFetchEvent.Progress -> null
                            is DittoAttachmentFetchEvent.Completed -> event.fetcher.get()
                            is DittoAttachmentFetchEvent.Deleted -> event.fetcher.get()
                        }
                        // The fetch has already ended natively, so the fetcher is only dropped
                        // from the set, not closed. A fetcher already finalized through close is
                        // skipped.
                        if (fetcher != null && fetcher in attachmentFetchers) {
                            finalizeAttachmentFetcher(fetcher, needsClose = false)
                        }
                    } finally {
                        // Released in finally so a throwing handler does not block later events;
                        // the exception still escapes into coroutineScope.
                        mutex.unlock(event)
                    }
                }
            }
            // The fetcher gets only a weak reference to this store.
            val fetcher = DittoAttachmentFetcher(dittoHandleWrapper, token, WeakReference(this), wrappedOnFetchEvent)
            synchronized(setsLock) {
                // Copy-on-write add, as with observers.
                val fetchers = attachmentFetchers.toMutableSet()
                fetchers.add(fetcher)
                attachmentFetchers = fetchers
            }
            return fetcher
        } finally {
            // Unlocking only after the fetcher is registered guarantees the membership check in
            // the event handler can find it.
            mutex.unlock()
        }
    }

    @Throws(DittoError.FatalError::class, DittoError.StoreError::class)
    private fun newAttachment(
        path: String,
        fileOperation: AttachmentFileOperation_t,
        metadata: Map<String, String> = emptyMap()
    ): DittoAttachment {
        // Out-parameter filled by the native call only when it returns 0.
        val attachment = CAttachment_t()
        val res =
            ditto.dittoHandleWrapper.withUnwrapped {
                ditto_new_attachment_from_file(it, path, fileOperation, attachment)
            }
        return if (res == 0L) {
            val id = get_id(attachment)
            // asULong yields null when the length does not fit in a ULong, which is reported as
            // FatalError.
            val len =
                attachment.len.asULong()
                    ?: throw DittoError.FatalError(
                        "Attachment length is bigger than supported ${attachment.len} > ${ULong.MAX_VALUE}"
                    )
            val handle = attachment.handle
            DittoAttachment(id, len, metadata, handle, ditto.dittoHandleWrapper)
        } else {
            // Codes 2 and 3 map to fixed reasons; any other non-zero code reads the last native
            // error message.
            when (res) {
                2L -> throw DittoError.StoreError(
                    DittoError.StoreErrorReason.FailedToCreateAttachment("Failed to create attachment.")
                )
                3L ->
                    throw DittoError.StoreError(
                        DittoError.StoreErrorReason.AttachmentFilePermissionDenied(
                            "Attachment file permission denied."
                        )
                    )
                else ->
                    throw DittoError.StoreError(
                        DittoError.StoreErrorReason.FailedToCreateAttachment(
                            "Failed to create attachment: ${ditto_error_message()}."
                        )
                    )
            }
        }
    }

    internal fun finalizeAttachmentFetcher(
        fetcher: DittoAttachmentFetcher,
        needsClose: Boolean = true
    ): Boolean {
        // A cleared reference means the fetcher was already finalized, or its store is gone.
        val store = fetcher.store.get() ?: return false
        if (store != this) {
            throw DittoError.FatalError("Can't finalize attachment fetcher that does not belong to this store: $fetcher")
        }
        val needsRemove = synchronized(setsLock) {
            // Already removed: report false and skip close.
            if (fetcher !in attachmentFetchers) {
                return@synchronized false
            }
            val newFetchers = attachmentFetchers.toMutableSet()
            val isRemoved = newFetchers.remove(fetcher).also { attachmentFetchers = newFetchers }
            // Clearing the back-reference inside the lock makes any later call return false at the
            // weak-reference check, so removal and close happen at most once per fetcher.
            fetcher.store.clear()
            return@synchronized isRemoved
        }
        // needsClose is false when called from a terminal fetch event, where the native fetch is
        // finished.
        if (needsRemove && needsClose) {
            fetcher.close()
        }
        return needsRemove
    }

    companion object {
        internal const val TAG = "DittoStore"
    }
}
