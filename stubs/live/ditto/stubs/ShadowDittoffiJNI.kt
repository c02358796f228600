// Stand-in core: the Robolectric shadow of dittoffiJNI; each native a job reaches is a thin entry into the stand-in's objects.
package live.ditto.stubs

import java.math.BigInteger
import live.ditto.internal.swig.ffi.AttachmentFileOperation_t
import live.ditto.internal.swig.ffi.AttachmentObserverRust
import live.ditto.internal.swig.ffi.CAttachment_t
import live.ditto.internal.swig.ffi.CancelTokenResult_t
import live.ditto.internal.swig.ffi.ChangeHandlerWithQueryResult_t
import live.ditto.internal.swig.ffi.DiskUsageObserverRust
import live.ditto.internal.swig.ffi.IdentityConfigResult_t
import live.ditto.internal.swig.ffi.LiveQueryAvailability_t
import live.ditto.internal.swig.ffi.StoreObserverHandlerRust
import live.ditto.internal.swig.ffi.dittoffiJNI
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_ACTIVATION_NOT_ACTIVATED
import live.ditto.internal.swig.ffi.dittoffi_result_CDitto_ptr_t
import live.ditto.internal.swig.ffi.dittoffi_result_dittoffi_query_result_ptr_t
import live.ditto.internal.swig.ffi.dittoffi_result_int64_t
import live.ditto.internal.swig.ffi.dittoffi_result_void_t
import live.ditto.internal.swig.ffi.slice_ref_uint8_t
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(dittoffiJNI::class)
class ShadowDittoffiJNI {
    @Suppress("FunctionName", "UNUSED_PARAMETER", "unused")
    companion object {
        private fun ditto(handle: Long): CDitto =
            Handles.of<CDitto>(handle) ?: throw IllegalStateException("No CDitto behind handle $handle")

        /** Runs [body]; a [CoreException] becomes a result struct with an error, success one with [success]. */
        private fun result(body: () -> Any?): Long = try {
            val value = body()
            Handles.put(Struct("error" to 0L, "success" to if (value is Long) value else value?.let { Handles.put(it) } ?: 0L))
        } catch (e: CoreException) {
            Handles.put(Struct("error" to e.handle(), "success" to 0L))
        }

        private fun dropShell(handle: Long) = Handles.remove(handle)

        /** Stands in for loading the native library. */
        @JvmStatic @Implementation fun __staticInitializer__() {}

        // --- Enum values the Java side reads from native -------------------------------------------------
        @JvmStatic @Implementation fun LICENSE_VERIFICATION_RESULT_LICENSE_OK_get(): Int = 0
        @JvmStatic @Implementation fun LICENSE_VERIFICATION_RESULT_VERIFICATION_FAILED_get(): Int = 1
        @JvmStatic @Implementation fun LICENSE_VERIFICATION_RESULT_LICENSE_EXPIRED_get(): Int = 2
        @JvmStatic @Implementation fun LICENSE_VERIFICATION_RESULT_UNSUPPORTED_FUTURE_VERSION_get(): Int = 3

        // --- Process-wide -------------------------------------------------------------------------------
        @JvmStatic @Implementation fun ditto_init_sdk_version(platform: Int, language: Int, version: String?) {
            Core.sdkVersion = version
        }

        @JvmStatic @Implementation fun ditto_get_sdk_version(): String? = Core.sdkVersion

        @JvmStatic @Implementation fun dittoffi_set_android_context(context: Any?): Boolean {
            Core.androidContext = context
            return context != null
        }

        @JvmStatic @Implementation fun ditto_error_message(): String? = Core.lastError.get().also { Core.lastError.remove() }

        // --- Identities ---------------------------------------------------------------------------------
        private fun identity(kind: IdentityKind, appId: String?, siteId: BigInteger, vararg settings: Pair<String, String?>): Long {
            val blank = settings.firstOrNull { it.second.isNullOrBlank() }?.first
            val problem = when {
                (kind.online || kind == IdentityKind.SHARED_KEY) && appId.isNullOrBlank() -> "an app id is required"
                siteId.signum() < 0 || siteId.bitLength() > 64 -> "the site id $siteId does not fit in 64 bits"
                blank != null -> "the $blank must not be empty"
                else -> null
            }
            if (problem != null) return Handles.put(Struct("status_code" to Core.fail(problem), "identity_config" to 0L))
            val config = IdentityConfig(kind, appId ?: "", siteId, settings.associate { (k, v) -> k to v!! })
            return Handles.put(Struct("status_code" to 0, "identity_config" to Handles.put(config)))
        }

        @JvmStatic @Implementation fun ditto_identity_config_make_offline_playground(appId: String?, siteId: BigInteger?): Long =
            identity(IdentityKind.OFFLINE_PLAYGROUND, appId, siteId ?: BigInteger.ZERO)

        @JvmStatic @Implementation fun ditto_identity_config_make_online_playground(appId: String?, token: String?, url: String?): Long =
            identity(IdentityKind.ONLINE_PLAYGROUND, appId, BigInteger.ZERO, "playground token" to token, "cloud sync URL" to url)

        @JvmStatic @Implementation fun ditto_identity_config_make_online_with_authentication(appId: String?, url: String?): Long =
            identity(IdentityKind.ONLINE_WITH_AUTHENTICATION, appId, BigInteger.ZERO, "authentication URL" to url)

        @JvmStatic @Implementation fun ditto_identity_config_make_shared_key(appId: String?, key: String?, siteId: BigInteger?): Long =
            identity(IdentityKind.SHARED_KEY, appId, siteId ?: BigInteger.ZERO, "shared key" to key)

        @JvmStatic @Implementation fun ditto_identity_config_make_manual_v0(config: String?): Long =
            identity(IdentityKind.MANUAL, "", BigInteger.ZERO, "certificate config" to config)

        @JvmStatic @Implementation fun IdentityConfigResult_t_status_code_get(ptr: Long, self: IdentityConfigResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun IdentityConfigResult_t_identity_config_get(ptr: Long, self: IdentityConfigResult_t?): Long = Struct.long(ptr, "identity_config")
        @JvmStatic @Implementation fun delete_IdentityConfigResult_t(ptr: Long) = dropShell(ptr)

        // --- Instance life cycle ------------------------------------------------------------------------
        private fun make(directory: String?, identityConfig: Long): CDitto {
            val identity = Handles.of<IdentityConfig>(identityConfig) ?: throw IllegalArgumentException("No identity config behind $identityConfig")
            return CDitto(requireNotNull(directory) { "A persistence directory is required" }, identity)
        }

        @JvmStatic @Implementation fun ditto_make(directory: String?, identityConfig: Long, historyTracking: Int): Long =
            Handles.put(make(directory, identityConfig))

        @JvmStatic @Implementation fun dittoffi_ditto_try_new_blocking(directory: String?, identityConfig: Long, historyTracking: Int, passphrase: String?, configMode: Int): Long =
            result { Handles.put(make(directory, identityConfig)) }

        @JvmStatic @Implementation fun dittoffi_result_CDitto_ptr_t_success_get(ptr: Long, self: dittoffi_result_CDitto_ptr_t?): Long = Struct.long(ptr, "success")
        @JvmStatic @Implementation fun dittoffi_result_CDitto_ptr_t_error_get(ptr: Long, self: dittoffi_result_CDitto_ptr_t?): Long = Struct.long(ptr, "error")
        @JvmStatic @Implementation fun delete_dittoffi_result_CDitto_ptr_t(ptr: Long) = dropShell(ptr)

        @JvmStatic @Implementation fun ditto_auth_client_get_site_id(ditto: Long): BigInteger = ditto(ditto).siteId
        @JvmStatic @Implementation fun ditto_auth_client_get_app_id(ditto: Long): String = ditto(ditto).appId

        @JvmStatic @Implementation fun dittoffi_ditto_set_cloud_sync_enabled(ditto: Long, enabled: Boolean) {
            ditto(ditto).cloudSyncEnabled = enabled
        }

        @JvmStatic @Implementation fun ditto_set_device_name(ditto: Long, name: String?): String? =
            name?.also { ditto(ditto).deviceName = it }

        @JvmStatic @Implementation fun ditto_shutdown(ditto: Long) = ditto(ditto).shutdown()

        @JvmStatic @Implementation fun ditto_free(ditto: Long) {
            Handles.of<CDitto>(ditto)?.shutdown()
            Handles.remove(ditto)
        }

        @JvmStatic @Implementation fun ditto_run_garbage_collection(ditto: Long): Long = ditto(ditto).attachments.collectGarbage()

        @JvmStatic @Implementation fun ditto_disable_sync_with_v3(ditto: Long): Int {
            ditto(ditto).syncWithV3Disabled = true
            return 0
        }

        // --- Licence and sync ---------------------------------------------------------------------------
        @JvmStatic @Implementation fun new_Ditto_StringHandle(): Long = Handles.put(StringCell())
        @JvmStatic @Implementation fun Ditto_StringHandle_value(cell: Long): String? = Handles.of<StringCell>(cell)?.value
        @JvmStatic @Implementation fun delete_Ditto_StringHandle(cell: Long) = Handles.remove(cell)

        /** No token verifies: the stand-in holds no key to check a licence against. */
        @JvmStatic @Implementation fun ditto_verify_license(ditto: Long, license: String?, errorCell: Long): Int {
            ditto(ditto)
            Handles.of<StringCell>(errorCell)?.value =
                if (license.isNullOrBlank()) "The license token is empty."
                else "The license token could not be verified: no verification key is available to this core."
            return LICENSE_VERIFICATION_RESULT_VERIFICATION_FAILED_get()
        }

        @JvmStatic @Implementation fun dittoffi_ditto_is_activated(ditto: Long): Boolean = ditto(ditto).activated

        @JvmStatic @Implementation fun dittoffi_ditto_try_start_sync(ditto: Long): Long = result {
            val d = ditto(ditto)
            if (!d.activated) throw CoreException(DITTOFFI_ERROR_CODE_ACTIVATION_NOT_ACTIVATED, "Sync needs an activated instance; this one has no verified license token.")
            d.syncActive = true
            null
        }

        @JvmStatic @Implementation fun dittoffi_result_void_t_error_get(ptr: Long, self: dittoffi_result_void_t?): Long = Struct.long(ptr, "error")
        @JvmStatic @Implementation fun delete_dittoffi_result_void_t(ptr: Long) = dropShell(ptr)

        @JvmStatic @Implementation fun dittoffi_ditto_stop_sync(ditto: Long) {
            ditto(ditto).syncActive = false
        }

        @JvmStatic @Implementation fun dittoffi_ditto_is_sync_active(ditto: Long): Boolean = ditto(ditto).syncActive

        // --- Errors -------------------------------------------------------------------------------------
        @JvmStatic @Implementation fun dittoffi_error_code(error: Long): Int = Handles.of<FfiError>(error)!!.code.swigValue()
        @JvmStatic @Implementation fun dittoffi_error_description(error: Long): String? = Handles.of<FfiError>(error)?.description
        @JvmStatic @Implementation fun dittoffi_error_free(error: Long) = Handles.remove(error)

        // --- DQL ----------------------------------------------------------------------------------------
        @JvmStatic @Implementation fun dittoffi_try_exec_statement(ditto: Long, query: String?, args: ByteArray?): Long =
            result { ditto(ditto).execute(query ?: "", args) }

        @JvmStatic @Implementation fun dittoffi_result_dittoffi_query_result_ptr_t_success_get(ptr: Long, self: dittoffi_result_dittoffi_query_result_ptr_t?): Long = Struct.long(ptr, "success")
        @JvmStatic @Implementation fun dittoffi_result_dittoffi_query_result_ptr_t_error_get(ptr: Long, self: dittoffi_result_dittoffi_query_result_ptr_t?): Long = Struct.long(ptr, "error")
        @JvmStatic @Implementation fun delete_dittoffi_result_dittoffi_query_result_ptr_t(ptr: Long) = dropShell(ptr)

        private fun queryResult(ptr: Long) = Handles.of<QueryResult>(ptr) ?: throw IllegalStateException("No query result behind $ptr")

        @JvmStatic @Implementation fun dittoffi_query_result_item_count(result: Long): Long = queryResult(result).items.size.toLong()

        /** Each call hands out an item of its own, which the caller frees. */
        @JvmStatic @Implementation fun dittoffi_query_result_item_at(result: Long, index: Long): Long =
            queryResult(result).items.getOrNull(index.toInt())?.let { Handles.put(QueryResultItem(it)) } ?: 0L

        @JvmStatic @Implementation fun dittoffi_query_result_item_cbor(item: Long): ByteArray? = Handles.of<QueryResultItem>(item)?.cbor
        @JvmStatic @Implementation fun dittoffi_query_result_item_json(item: Long): String? = Handles.of<QueryResultItem>(item)?.json
        @JvmStatic @Implementation fun dittoffi_query_result_item_free(item: Long) = Handles.remove(item)
        @JvmStatic @Implementation fun dittoffi_query_result_free(result: Long) = Handles.remove(result)

        @JvmStatic @Implementation fun dittoffi_query_result_mutated_document_id_count(result: Long): Long = queryResult(result).mutatedIds.size.toLong()
        @JvmStatic @Implementation fun dittoffi_query_result_mutated_document_id_at(result: Long, index: Long): ByteArray? =
            queryResult(result).mutatedIds.getOrNull(index.toInt())

        // --- Store observers and live queries -----------------------------------------------------------
        @JvmStatic @Implementation fun StoreObserverHandlerRust_registerStoreObserver(ptr: Long, self: StoreObserverHandlerRust, ditto: Long, query: String?, args: ByteArray?, availability: Int): Long =
            result {
                val whenSignalled = availability == LiveQueryAvailability_t.LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED.swigValue()
                StoreObserver.register(ditto(ditto), self, query ?: "", args, whenSignalled)
            }

        @JvmStatic @Implementation fun StoreObserverHandlerRust_registerStoreObserverSwigExplicitStoreObserverHandlerRust(ptr: Long, self: StoreObserverHandlerRust, ditto: Long, query: String?, args: ByteArray?, availability: Int): Long =
            StoreObserverHandlerRust_registerStoreObserver(ptr, self, ditto, query, args, availability)

        @JvmStatic @Implementation fun StoreObserverHandlerRust_startLiveQuery(ptr: Long, self: StoreObserverHandlerRust?, ditto: Long, id: Long): Int = ditto_live_query_start(ditto, id)

        @JvmStatic @Implementation fun StoreObserverHandlerRust_startLiveQuerySwigExplicitStoreObserverHandlerRust(ptr: Long, self: StoreObserverHandlerRust?, ditto: Long, id: Long): Int =
            ditto_live_query_start(ditto, id)

        @JvmStatic @Implementation fun dittoffi_result_int64_t_success_get(ptr: Long, self: dittoffi_result_int64_t?): Long = Struct.long(ptr, "success")
        @JvmStatic @Implementation fun dittoffi_result_int64_t_error_get(ptr: Long, self: dittoffi_result_int64_t?): Long = Struct.long(ptr, "error")
        @JvmStatic @Implementation fun delete_dittoffi_result_int64_t(ptr: Long) = dropShell(ptr)

        @JvmStatic @Implementation fun ChangeHandlerWithQueryResult_t_query_result_get(ptr: Long, self: ChangeHandlerWithQueryResult_t?): Long = Struct.long(ptr, "query_result")

        /** Frees the shell only: the Java side frees the query result it holds. */
        @JvmStatic @Implementation fun delete_ChangeHandlerWithQueryResult_t(ptr: Long) = dropShell(ptr)

        /** Returns 0, or -1 (LMDB's "not found" family is negative) for an unknown id. */
        @JvmStatic @Implementation fun ditto_live_query_start(ditto: Long, id: Long): Int =
            ditto(ditto).liveQueries[id]?.let { it.start(); 0 } ?: -1

        @JvmStatic @Implementation fun ditto_live_query_signal_available_next(ditto: Long, id: Long) {
            ditto(ditto).liveQueries[id]?.signalNext()
        }

        @JvmStatic @Implementation fun ditto_live_query_stop(ditto: Long, id: Long) {
            ditto(ditto).liveQueries.remove(id)?.stop()
        }

        // region legacy collection API
        /** The CRDT type tags, numbered in declaration order (counter 0, register 1, attachment 2, ...). */
        @JvmStatic @Implementation fun DITTO_CRDT_TYPE_COUNTER_get(): Int = 0
        @JvmStatic @Implementation fun DITTO_CRDT_TYPE_REGISTER_get(): Int = 1
        @JvmStatic @Implementation fun DITTO_CRDT_TYPE_ATTACHMENT_get(): Int = 2
        @JvmStatic @Implementation fun DITTO_CRDT_TYPE_RGA_get(): Int = 3
        @JvmStatic @Implementation fun DITTO_CRDT_TYPE_R_W_MAP_get(): Int = 4
        @JvmStatic @Implementation fun DITTO_CRDT_TYPE_ST_COUNTER_get(): Int = 5
        @JvmStatic @Implementation fun DITTO_CRDT_TYPE_A_W_SET_get(): Int = 6
        /** A `slice_boxed_uint8_t` is a ByteArray behind its handle, or a [ByteCell] that a native fills in. */
        @JvmStatic @Implementation fun JavaOf_slice_boxed_uint8_t(ptr: Long, self: live.ditto.internal.swig.ffi.slice_boxed_uint8_t?): ByteArray =
            Handles.of<ByteCell>(ptr)?.bytes ?: Handles.of<ByteArray>(ptr) ?: ByteArray(0)
        private fun legacyDoc(doc: Long): CDocument = Handles.of<CDocument>(doc) ?: throw IllegalStateException("No document behind $doc")
        private fun legacyQuery(collection: String?, query: String?, args: ByteArray?, orderBy: List<Struct?>, limit: Int, offset: Long) =
            LegacyQuery(collection ?: "", query ?: "", args, orderBy, limit, offset)
        private fun legacyOrder(params: Array<live.ditto.internal.swig.ffi.COrderByParam_t?>?): List<Struct?> = params.orEmpty().map { Handles.of<Struct>(live.ditto.internal.swig.ffi.COrderByParam_t.getCPtr(it)) }

        // Collections, transactions and documents
        @JvmStatic @Implementation fun ditto_collection(ditto: Long, name: String?): Int = Legacy.collection(ditto(ditto), name)
        @JvmStatic @Implementation fun ditto_get_collection_names(ditto: Long): Long = Legacy.collectionNames(ditto(ditto))
        @JvmStatic @Implementation fun CollectionNamesResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.CollectionNamesResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun CollectionNamesResult_t_names_get(ptr: Long, self: live.ditto.internal.swig.ffi.CollectionNamesResult_t?): Long = Struct.long(ptr, "names")
        @JvmStatic @Implementation fun delete_CollectionNamesResult_t(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun Vec_char_ptr_t_len_get(ptr: Long, self: live.ditto.internal.swig.ffi.Vec_char_ptr_t?): Long = Struct.long(ptr, "len")
        @JvmStatic @Implementation fun get_collection_name_at_index(ptr: Long, self: live.ditto.internal.swig.ffi.Vec_char_ptr_t?, i: Long): String? = (Struct.field(ptr, "names") as List<*>)[i.toInt()] as String
        @JvmStatic @Implementation fun ditto_vec_char_ptr_free(ptr: Long, self: live.ditto.internal.swig.ffi.Vec_char_ptr_t?) = dropShell(ptr)

        @JvmStatic @Implementation fun ditto_write_transaction(ditto: Long, hint: String?): Long = Legacy.beginWrite(ditto(ditto))
        @JvmStatic @Implementation fun CWriteTransactionResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.CWriteTransactionResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun CWriteTransactionResult_t_txn_get(ptr: Long, self: live.ditto.internal.swig.ffi.CWriteTransactionResult_t?): Long = Struct.long(ptr, "txn")
        @JvmStatic @Implementation fun delete_CWriteTransactionResult_t(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun ditto_write_transaction_commit(ditto: Long, txn: Long): Int = Legacy.commit(txn)
        @JvmStatic @Implementation fun ditto_write_transaction_rollback(ditto: Long, txn: Long): Int = 0.also { Handles.remove(txn) }
        @JvmStatic @Implementation fun ditto_read_transaction(ditto: Long): Long = Handles.put(Struct("status_code" to 0, "txn" to Handles.put(ReadTxn(ditto(ditto)))))
        @JvmStatic @Implementation fun CReadTransactionResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.CReadTransactionResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun CReadTransactionResult_t_txn_get(ptr: Long, self: live.ditto.internal.swig.ffi.CReadTransactionResult_t?): Long = Struct.long(ptr, "txn")
        @JvmStatic @Implementation fun delete_CReadTransactionResult_t(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun ditto_read_transaction_free(txn: Long) = Handles.remove(txn)

        @JvmStatic @Implementation fun ditto_collection_insert_value(ditto: Long, collection: String?, cbor: ByteArray?, strategy: Int, hint: String?, txn: Long): Long =
            Legacy.insert(ditto(ditto), collection ?: "", cbor, strategy, txn)
        @JvmStatic @Implementation fun DocIdResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.DocIdResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun DocIdResult_t_id_get(ptr: Long, self: live.ditto.internal.swig.ffi.DocIdResult_t?): Long = Struct.long(ptr, "id")
        @JvmStatic @Implementation fun delete_DocIdResult_t(ptr: Long) = dropShell(ptr)

        /**
         * The caller's read transaction is ignored and 0 is passed on, so this read is not tied to
         * the read transaction the Java side opened. The write-transaction variant below does pass
         * its txn through.
         */
        @JvmStatic @Implementation fun ditto_collection_get(ditto: Long, collection: String?, id: ByteArray?, txn: Long): Long = Legacy.get(ditto(ditto), collection ?: "", id, 0L)
        @JvmStatic @Implementation fun ditto_collection_get_with_write_transaction(ditto: Long, collection: String?, id: ByteArray?, txn: Long): Long =
            Legacy.get(ditto(ditto), collection ?: "", id, txn)
        @JvmStatic @Implementation fun DocumentResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.DocumentResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun DocumentResult_t_document_get(ptr: Long, self: live.ditto.internal.swig.ffi.DocumentResult_t?): Long = Struct.long(ptr, "document")
        @JvmStatic @Implementation fun delete_DocumentResult_t(ptr: Long) = dropShell(ptr)

        @JvmStatic @Implementation fun ditto_document_id(doc: Long): ByteArray? = Handles.of<CDocument>(doc)?.idBytes
        @JvmStatic @Implementation fun ditto_document_cbor(doc: Long): ByteArray? = Handles.of<CDocument>(doc)?.let { Codec.toCbor(it.value) }
        @JvmStatic @Implementation fun ditto_document_free(doc: Long) = Handles.remove(doc)
        @JvmStatic @Implementation fun ditto_document_get_cbor_with_path_type(doc: Long, path: String?, type: Int): Long = Legacy.result("cbor") { Handles.put(legacyDoc(doc).get(path, type)) }
        @JvmStatic @Implementation fun CBORPathResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.CBORPathResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun CBORPathResult_t_cbor_get(ptr: Long, self: live.ditto.internal.swig.ffi.CBORPathResult_t?): Long = Struct.long(ptr, "cbor")
        @JvmStatic @Implementation fun delete_CBORPathResult_t(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun ditto_document_set_cbor(doc: Long, path: String?, cbor: ByteArray?): Int = Legacy.status { legacyDoc(doc).set(path, cbor, isDefault = false) }
        /** Timestamp 0 marks a default value, which any value already there outranks. */
        @JvmStatic @Implementation fun ditto_document_set_cbor_with_timestamp(doc: Long, path: String?, cbor: ByteArray?, timestamp: Long): Int =
            Legacy.status { legacyDoc(doc).set(path, cbor, isDefault = timestamp == 0L) }
        @JvmStatic @Implementation fun ditto_document_remove(doc: Long, path: String?): Int = Legacy.status { legacyDoc(doc).remove(path) }
        @JvmStatic @Implementation fun ditto_document_increment_counter(doc: Long, path: String?, amount: Double): Int = Legacy.status { legacyDoc(doc).increment(path, amount) }

        // Document ids
        @JvmStatic @Implementation fun new_Ditto_CBOR(): Long = Handles.put(ByteCell())
        @JvmStatic @Implementation fun ditto_validate_document_id(bytes: ByteArray?, out: Long, self: live.ditto.internal.swig.ffi.slice_boxed_uint8_t?): Long = Legacy.validateId(bytes, out)
        @JvmStatic @Implementation fun ditto_document_id_query_compatible(id: ByteArray?, format: Int): String = Legacy.queryCompatible(id, format)

        // Updates, removals and evictions
        @JvmStatic @Implementation fun ditto_collection_update(ditto: Long, collection: String?, txn: Long, doc: Long): Int = Legacy.update(ditto(ditto), collection ?: "", txn, listOf(doc))
        @JvmStatic @Implementation fun ditto_collection_update_multiple(ditto: Long, collection: String?, txn: Long, docs: Long, self: live.ditto.internal.swig.ffi.Vec_CDocument_ptr_t?): Int =
            Legacy.update(ditto(ditto), collection ?: "", txn, Handles.of<LongArray>(Struct.long(docs, "ptr"))?.toList().orEmpty())
        @JvmStatic @Implementation fun ditto_collection_remove(ditto: Long, collection: String?, txn: Long, id: ByteArray?): Long = Legacy.remove(ditto(ditto), collection ?: "", txn, id)
        /**
         * Eviction here calls the same Legacy.remove as ditto_collection_remove. In Ditto,
         * evicting a document drops it only from the local store, while removing it also records a
         * removal that syncs to other peers.
         */
        @JvmStatic @Implementation fun ditto_collection_evict(ditto: Long, collection: String?, txn: Long, id: ByteArray?): Long = Legacy.remove(ditto(ditto), collection ?: "", txn, id)
        @JvmStatic @Implementation fun BoolResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.BoolResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun BoolResult_t_bool_value_get(ptr: Long, self: live.ditto.internal.swig.ffi.BoolResult_t?): Boolean = Struct.field(ptr, "bool_value") == true
        @JvmStatic @Implementation fun delete_BoolResult_t(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun ditto_collection_remove_query_str(ditto: Long, collection: String?, txn: Long, query: String?, args: ByteArray?, orderBy: Array<live.ditto.internal.swig.ffi.COrderByParam_t?>?, limit: Int, offset: Long): Long =
            Legacy.removeMatching(ditto(ditto), txn) { legacyQuery(collection, query, args, legacyOrder(orderBy), limit, offset) }
        /**
         * The query form of eviction likewise calls the same Legacy.removeMatching as
         * ditto_collection_remove_query_str, so matching documents are treated as removed rather
         * than only dropped from the local store as Ditto's eviction does.
         */
        @JvmStatic @Implementation fun ditto_collection_evict_query_str(ditto: Long, collection: String?, txn: Long, query: String?, args: ByteArray?, orderBy: Array<live.ditto.internal.swig.ffi.COrderByParam_t?>?, limit: Int, offset: Long): Long =
            Legacy.removeMatching(ditto(ditto), txn) { legacyQuery(collection, query, args, legacyOrder(orderBy), limit, offset) }
        @JvmStatic @Implementation fun DocIdsResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.DocIdsResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun DocIdsResult_t_ids_get(ptr: Long, self: live.ditto.internal.swig.ffi.DocIdsResult_t?): Long = Struct.long(ptr, "ids")
        @JvmStatic @Implementation fun delete_DocIdsResult_t(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun Vec_slice_boxed_uint8_t_len_get(ptr: Long, self: live.ditto.internal.swig.ffi.Vec_slice_boxed_uint8_t?): Long = Struct.long(ptr, "len")
        @JvmStatic @Implementation fun Vec_slice_boxed_uint8_t_len_set(ptr: Long, self: live.ditto.internal.swig.ffi.Vec_slice_boxed_uint8_t?, len: Long) { Handles.of<Struct>(ptr)?.fields?.set("len", len) }
        @JvmStatic @Implementation fun take_buffer_at_index(ptr: Long, self: live.ditto.internal.swig.ffi.Vec_slice_boxed_uint8_t?, i: Long): ByteArray? = (Struct.field(ptr, "ids") as List<*>)[i.toInt()] as ByteArray
        @JvmStatic @Implementation fun ditto_vec_slice_boxed_uint8_t_free(ptr: Long, self: live.ditto.internal.swig.ffi.Vec_slice_boxed_uint8_t?) = dropShell(ptr)

        // Cursor queries and their sort keys
        @JvmStatic @Implementation fun new_COrderByParam_t(): Long = Handles.put(Struct("query_c_str" to null, "direction" to 0))
        @JvmStatic @Implementation fun COrderByParam_t_query_c_str_set(ptr: Long, self: live.ditto.internal.swig.ffi.COrderByParam_t?, query: String?) { Handles.of<Struct>(ptr)?.fields?.set("query_c_str", query) }
        @JvmStatic @Implementation fun COrderByParam_t_direction_set(ptr: Long, self: live.ditto.internal.swig.ffi.COrderByParam_t?, direction: Int) { Handles.of<Struct>(ptr)?.fields?.set("direction", direction) }
        @JvmStatic @Implementation fun delete_COrderByParam_t(ptr: Long) = dropShell(ptr)
        /** A C array of sort keys: an Array of struct copies; a pointer to its first element is the array's own handle. */
        @JvmStatic @Implementation fun new_COrderByParamArray(n: Long): Long = Handles.put(arrayOfNulls<Struct>(n.toInt()))
        @JvmStatic @Implementation fun COrderByParamArray_setitem(ptr: Long, self: live.ditto.internal.swig.ffi.COrderByParamArray?, i: Long, param: Long, value: live.ditto.internal.swig.ffi.COrderByParam_t?) {
            @Suppress("UNCHECKED_CAST") (Handles.get(ptr) as Array<Struct?>)[i.toInt()] = Struct(*Handles.of<Struct>(param)!!.fields.toList().toTypedArray())
        }
        @JvmStatic @Implementation fun COrderByParamArray_cast(ptr: Long, self: live.ditto.internal.swig.ffi.COrderByParamArray?): Long = ptr
        @JvmStatic @Implementation fun delete_COrderByParamArray(ptr: Long) = dropShell(ptr)

        @JvmStatic @Implementation fun ditto_collection_exec_query_str(ditto: Long, collection: String?, txn: Long, query: String?, args: ByteArray?, orderBy: Array<live.ditto.internal.swig.ffi.COrderByParam_t?>?, limit: Int, offset: Long): Long =
            Legacy.find(ditto(ditto), txn) { legacyQuery(collection, query, args, legacyOrder(orderBy), limit, offset) }
        @JvmStatic @Implementation fun DocumentsResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.DocumentsResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun DocumentsResult_t_documents_get(ptr: Long, self: live.ditto.internal.swig.ffi.DocumentsResult_t?): Long = Struct.long(ptr, "documents")
        @JvmStatic @Implementation fun delete_DocumentsResult_t(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun Vec_CDocument_ptr_t_ptr_get(ptr: Long, self: live.ditto.internal.swig.ffi.Vec_CDocument_ptr_t?): Long = Struct.long(ptr, "ptr")
        @JvmStatic @Implementation fun Vec_CDocument_ptr_t_len_get(ptr: Long, self: live.ditto.internal.swig.ffi.Vec_CDocument_ptr_t?): Long = Struct.long(ptr, "len")
        @JvmStatic @Implementation fun get_document_at_index(docs: Long, i: Long): Long = Legacy.at(docs, i)
        /** Frees the vec only: each document handed out is freed by its own `ditto_document_free`. */
        @JvmStatic @Implementation fun ditto_sparse_vec_documents_free(ptr: Long, self: live.ditto.internal.swig.ffi.Vec_CDocument_ptr_t?) = Legacy.free(ptr)

        // Live queries
        @JvmStatic @Implementation fun LiveQueryHandlerRust_registerLiveQuery(ptr: Long, self: live.ditto.internal.swig.ffi.LiveQueryHandlerRust, ditto: Long, collection: String?, query: String?, args: ByteArray?,
            orderBy: Long, orderByParam: live.ditto.internal.swig.ffi.COrderByParam_t?, count: Long, limit: Int, offset: Long, availability: Int): Long = Legacy.result("i64") {
            val whenSignalled = availability == LiveQueryAvailability_t.LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED.swigValue()
            Legacy.register(ditto(ditto), self, legacyQuery(collection, query, args, Legacy.orderBy(orderBy, count), limit, offset), whenSignalled)
        }
        @JvmStatic @Implementation fun LiveQueryHandlerRust_registerLiveQuerySwigExplicitLiveQueryHandlerRust(ptr: Long, self: live.ditto.internal.swig.ffi.LiveQueryHandlerRust, ditto: Long, collection: String?, query: String?,
            args: ByteArray?, orderBy: Long, orderByParam: live.ditto.internal.swig.ffi.COrderByParam_t?, count: Long, limit: Int, offset: Long, availability: Int): Long =
            LiveQueryHandlerRust_registerLiveQuery(ptr, self, ditto, collection, query, args, orderBy, orderByParam, count, limit, offset, availability)
        @JvmStatic @Implementation fun LiveQueryHandlerRust_startLiveQuery(ptr: Long, self: live.ditto.internal.swig.ffi.LiveQueryHandlerRust?, ditto: Long, id: Long): Int = ditto_live_query_start(ditto, id)
        @JvmStatic @Implementation fun LiveQueryHandlerRust_startLiveQuerySwigExplicitLiveQueryHandlerRust(ptr: Long, self: live.ditto.internal.swig.ffi.LiveQueryHandlerRust?, ditto: Long, id: Long): Int = ditto_live_query_start(ditto, id)
        @JvmStatic @Implementation fun I64Result_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.I64Result_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun I64Result_t_i64_get(ptr: Long, self: live.ditto.internal.swig.ffi.I64Result_t?): Long = Struct.long(ptr, "i64")
        @JvmStatic @Implementation fun delete_I64Result_t(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun c_cb_params_t_is_initial_get(ptr: Long, self: live.ditto.internal.swig.ffi.c_cb_params_t?): Boolean = Struct.field(ptr, "is_initial") == true
        @JvmStatic @Implementation fun c_cb_params_t_documents_get(ptr: Long, self: live.ditto.internal.swig.ffi.c_cb_params_t?): Long = Struct.long(ptr, "documents")
        @JvmStatic @Implementation fun c_cb_params_t_old_documents_get(ptr: Long, self: live.ditto.internal.swig.ffi.c_cb_params_t?): Long = Struct.long(ptr, "old_documents")
        @JvmStatic @Implementation fun c_cb_params_t_insertions_get(ptr: Long, self: live.ditto.internal.swig.ffi.c_cb_params_t?): Long = Struct.long(ptr, "insertions")
        @JvmStatic @Implementation fun c_cb_params_t_deletions_get(ptr: Long, self: live.ditto.internal.swig.ffi.c_cb_params_t?): Long = Struct.long(ptr, "deletions")
        @JvmStatic @Implementation fun c_cb_params_t_updates_get(ptr: Long, self: live.ditto.internal.swig.ffi.c_cb_params_t?): Long = Struct.long(ptr, "updates")
        @JvmStatic @Implementation fun c_cb_params_t_moves_get(ptr: Long, self: live.ditto.internal.swig.ffi.c_cb_params_t?): Long = Struct.long(ptr, "moves")
        /** Frees the shell only: the Java side frees the vecs and index slices it reads. */
        @JvmStatic @Implementation fun delete_c_cb_params_t(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun slice_boxed_size_t_len_get(ptr: Long, self: live.ditto.internal.swig.ffi.slice_boxed_size_t?): Long = Struct.long(ptr, "len")
        @JvmStatic @Implementation fun slice_boxed_size_t_ptr_get(ptr: Long, self: live.ditto.internal.swig.ffi.slice_boxed_size_t?): Long = Struct.long(ptr, "ptr")
        @JvmStatic @Implementation fun get_index_at(indices: Long, i: Long): Long = Legacy.at(indices, i)
        @JvmStatic @Implementation fun ditto_free_indices(ptr: Long, self: live.ditto.internal.swig.ffi.slice_boxed_size_t?) = Legacy.free(ptr)

        // Hashes
        @JvmStatic @Implementation fun ditto_documents_hash(docs: Array<live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument?>?): Long =
            Legacy.result("u64") { Legacy.documentsHash(docs.orEmpty().map { Handles.of<CDocument>(legacyPtr(it)) }) }
        @JvmStatic @Implementation fun ditto_documents_hash_mnemonic(docs: Array<live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument?>?): Long =
            Legacy.result("c_string") { Legacy.mnemonic(Legacy.documentsHash(docs.orEmpty().map { Handles.of<CDocument>(legacyPtr(it)) })) }
        @JvmStatic @Implementation fun ditto_queries_hash(ditto: Long, collections: Array<String?>?, queries: Array<String?>?): Long =
            Legacy.result("u64") { Legacy.queriesHash(collections, queries).also { ditto(ditto) } }
        @JvmStatic @Implementation fun ditto_queries_hash_mnemonic(ditto: Long, collections: Array<String?>?, queries: Array<String?>?): Long =
            Legacy.result("c_string") { Legacy.mnemonic(Legacy.queriesHash(collections, queries)).also { ditto(ditto) } }
        @JvmStatic @Implementation fun U64Result_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.U64Result_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun U64Result_t_u64_get(ptr: Long, self: live.ditto.internal.swig.ffi.U64Result_t?): BigInteger = Struct.field(ptr, "u64") as? BigInteger ?: BigInteger.ZERO
        @JvmStatic @Implementation fun delete_U64Result_t(ptr: Long) = dropShell(ptr)
        private val cPtrField = live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument::class.java.getDeclaredField("swigCPtr").apply { isAccessible = true }
        private fun legacyPtr(doc: live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument?): Long = if (doc == null) 0L else cPtrField.getLong(doc)
        // endregion legacy collection API

        // region attachments and disk usage
        @JvmStatic @Implementation fun new_CAttachment_t(): Long = Handles.put(Struct())
        @JvmStatic @Implementation fun get_id(ptr: Long, self: CAttachment_t?): ByteArray? = Struct.field(ptr, "id") as? ByteArray
        @JvmStatic @Implementation fun CAttachment_t_len_get(ptr: Long, self: CAttachment_t?): BigInteger? = Struct.field(ptr, "len") as? BigInteger
        @JvmStatic @Implementation fun CAttachment_t_handle_get(ptr: Long, self: CAttachment_t?): Long = Struct.long(ptr, "handle")

        /** Frees the shell only: the attachment handle in it goes to the Java side. */
        @JvmStatic @Implementation fun delete_CAttachment_t(ptr: Long) = dropShell(ptr)

        @JvmStatic @Implementation fun ditto_new_attachment_from_file(ditto: Long, path: String?, operation: Int, out: Long, outSelf: CAttachment_t?): Long =
            ditto(ditto).attachments.add(path, operation == AttachmentFileOperation_t.ATTACHMENT_FILE_OPERATION_MOVE.swigValue(), Handles.of<Struct>(out)!!).toLong()

        @JvmStatic @Implementation fun ditto_get_complete_attachment_path(ditto: Long, handle: Long): String? = Handles.of<AttachmentHandle>(handle)?.file?.path
        @JvmStatic @Implementation fun ditto_free_attachment_handle(handle: Long) = Handles.remove(handle)

        @JvmStatic @Implementation fun AttachmentObserverRust_resolve_attachment(ptr: Long, self: AttachmentObserverRust, ditto: Long, id: ByteArray?): Long =
            ditto(ditto).attachments.resolve(id, self).let { (status, token) -> Handles.put(Struct("status_code" to status, "cancel_token" to token)) }

        @JvmStatic @Implementation fun AttachmentObserverRust_resolve_attachmentSwigExplicitAttachmentObserverRust(ptr: Long, self: AttachmentObserverRust, ditto: Long, id: ByteArray?): Long =
            AttachmentObserverRust_resolve_attachment(ptr, self, ditto, id)

        @JvmStatic @Implementation fun CancelTokenResult_t_status_code_get(ptr: Long, self: CancelTokenResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun CancelTokenResult_t_cancel_token_get(ptr: Long, self: CancelTokenResult_t?): Long = Struct.long(ptr, "cancel_token")
        @JvmStatic @Implementation fun delete_CancelTokenResult_t(ptr: Long) = dropShell(ptr)

        @JvmStatic @Implementation fun ditto_cancel_resolve_attachment(ditto: Long, id: ByteArray?, token: BigInteger?): Long = ditto(ditto).attachments.cancel(token)

        @JvmStatic @Implementation fun ditto_disk_usage(ditto: Long, component: Short): ByteArray = ditto(ditto).diskUsage.snapshot()

        @JvmStatic @Implementation fun DiskUsageObserverRust_subscribe(ptr: Long, self: DiskUsageObserverRust, ditto: Long) = ditto(ditto).diskUsage.subscribe(self)
        @JvmStatic @Implementation fun DiskUsageObserverRust_subscribeSwigExplicitDiskUsageObserverRust(ptr: Long, self: DiskUsageObserverRust, ditto: Long) = DiskUsageObserverRust_subscribe(ptr, self, ditto)

        @JvmStatic @Implementation fun DiskUsageObserverRust_stop(ptr: Long, self: DiskUsageObserverRust) = DiskUsageWatch.stop(self)
        @JvmStatic @Implementation fun DiskUsageObserverRust_stopSwigExplicitDiskUsageObserverRust(ptr: Long, self: DiskUsageObserverRust) = DiskUsageObserverRust_stop(ptr, self)

        @JvmStatic @Implementation fun JavaOf_slice_ref_uint8_t(ptr: Long, self: slice_ref_uint8_t?): ByteArray? = Handles.of<ByteArray>(ptr)

        /** Frees the shell only: the bytes are lent by the core for the length of the callback. */
        @JvmStatic @Implementation fun delete_slice_ref_uint8_t(ptr: Long) = dropShell(ptr)
        // endregion attachments and disk usage

        // region sync, subscriptions, transports, transport config
        /** Values the transports read from the core: the BLE company id (0xFFFF, the id kept for tests) and system parameter names. */
        @JvmStatic @Implementation fun DITTOFFI_TRANSPORTS_BLE_COMPANY_ID_get(): Int = 0xFFFF
        @JvmStatic @Implementation fun DITTOFFI_TRANSPORTS_WIFI_AWARE_BACKGROUND_MODE_NAME_get(): String = Net.WIFI_AWARE_BACKGROUND_MODE
        @JvmStatic @Implementation fun DITTOFFI_TRANSPORTS_WIFI_AWARE_MAX_ERROR_COUNT_NAME_get(): String = Net.WIFI_AWARE_MAX_ERROR_COUNT
        @JvmStatic @Implementation fun DITTOFFI_TRANSPORTS_WIFI_AWARE_RECENT_ERROR_DURATION_MS_NAME_get(): String = Net.WIFI_AWARE_RECENT_ERROR_DURATION_MS
        @JvmStatic @Implementation fun dittoffi_ditto_get_system_parameter_u64(ditto: Long, name: String?): Long = result { ditto(ditto); Net.systemParameter(name) }

        // DQL sync subscriptions and legacy subscriptions
        @JvmStatic @Implementation fun dittoffi_try_add_sync_subscription(ditto: Long, query: String?, args: ByteArray?): Long =
            result { ditto(ditto).net.addSubscription(query ?: "", args); null }
        @JvmStatic @Implementation fun dittoffi_try_remove_sync_subscription(ditto: Long, query: String?, args: ByteArray?): Long =
            result { ditto(ditto).net.removeSubscription(query ?: "", args); null }
        /** Kotlin passes the sort keys, then limit and offset (NATIVES.md); the subscription is its checked query. */
        @JvmStatic @Implementation fun ditto_add_subscription_with_easier_unregistering(ditto: Long, collection: String?, query: String?, args: ByteArray?, orderBy: Array<live.ditto.internal.swig.ffi.COrderByParam_t?>?, limit: Int, offset: Long): Long =
            Legacy.result("handle") {
                ditto(ditto)
                val order = orderBy.orEmpty().map { Handles.of<Struct>(live.ditto.internal.swig.ffi.COrderByParam_t.getCPtr(it)) }
                Handles.put(LegacyQuery(collection ?: "", query ?: "", args, order, limit, offset))
            }
        @JvmStatic @Implementation fun LegacySubscriptionHandleResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.LegacySubscriptionHandleResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun LegacySubscriptionHandleResult_t_handle_get(ptr: Long, self: live.ditto.internal.swig.ffi.LegacySubscriptionHandleResult_t?): Long = Struct.long(ptr, "handle")
        @JvmStatic @Implementation fun delete_LegacySubscriptionHandleResult_t(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun ditto_unregister_and_free_legacy_subscription(ditto: Long, handle: Long): Int =
            if (Handles.of<LegacyQuery>(handle) != null) 0.also { Handles.remove(handle) } else Legacy.NOT_FOUND

        // Transport config, diagnostics, permissions and foreground
        @JvmStatic @Implementation fun dittoffi_ditto_transport_config(ditto: Long): ByteArray = Codec.toCbor(ditto(ditto).net.config)
        @JvmStatic @Implementation fun dittoffi_ditto_try_set_transport_config(ditto: Long, cbor: ByteArray?, forceOverwrite: Boolean): Long =
            result { ditto(ditto).net.setConfig(cbor); null }
        @JvmStatic @Implementation fun ditto_transports_diagnostics(ditto: Long): String = ditto(ditto).net.diagnostics()
        @JvmStatic @Implementation fun dittoffi_transports_refresh_permissions(ditto: Long) = ditto(ditto).net.refreshPermissions()
        @JvmStatic @Implementation fun dittoffi_transports_update_app_in_foreground(ditto: Long, foreground: Boolean) = ditto(ditto).net.updateAppInForeground(foreground)

        // The Bluetooth LE platform (a BluetoothLeRadioRust director): its transports, states, the peers it hears and its links
        private fun radio(platform: Any): Radio? = Radio.of(platform)
        @JvmStatic @Implementation fun BluetoothLeRadioRust_addBleClientTransportSwigExplicitBluetoothLeRadioRust(ptr: Long, self: live.ditto.internal.swig.ffi.BluetoothLeRadioRust, ditto: Long) { Radio.of(self, ditto, "Bluetooth")?.added(true) }
        @JvmStatic @Implementation fun BluetoothLeRadioRust_addBleServerTransportSwigExplicitBluetoothLeRadioRust(ptr: Long, self: live.ditto.internal.swig.ffi.BluetoothLeRadioRust, ditto: Long) { Radio.of(self, ditto, "Bluetooth")?.added(false) }
        @JvmStatic @Implementation fun BluetoothLeRadioRust_dropBleClientTransportSwigExplicitBluetoothLeRadioRust(ptr: Long, self: live.ditto.internal.swig.ffi.BluetoothLeRadioRust) { radio(self)?.dropped(true) }
        @JvmStatic @Implementation fun BluetoothLeRadioRust_dropBleServerTransportSwigExplicitBluetoothLeRadioRust(ptr: Long, self: live.ditto.internal.swig.ffi.BluetoothLeRadioRust) { radio(self)?.dropped(false) }
        @JvmStatic @Implementation fun BluetoothLeRadioRust_scanningStateChangedSwigExplicitBluetoothLeRadioRust(ptr: Long, self: live.ditto.internal.swig.ffi.BluetoothLeRadioRust, state: Int, condition: Int) { radio(self)?.stateChanged(true, state, condition) }
        @JvmStatic @Implementation fun BluetoothLeRadioRust_advertisingStateChangedSwigExplicitBluetoothLeRadioRust(ptr: Long, self: live.ditto.internal.swig.ffi.BluetoothLeRadioRust, state: Int, condition: Int) { radio(self)?.stateChanged(false, state, condition) }
        /** The manufacturer data of a heard advertisement is the remote peer's announce. */
        @JvmStatic @Implementation fun BluetoothLeRadioRust_advertisementHeardSwigExplicitBluetoothLeRadioRust(ptr: Long, self: live.ditto.internal.swig.ffi.BluetoothLeRadioRust, id: ByteArray, data: ByteArray?, connectable: Boolean, name: String?, rssi: Float) {
            radio(self)?.let { it.net.peers.heard(it, id, data?.let { d -> String(d) }, name) }
        }
        @JvmStatic @Implementation fun BluetoothLeRadioRust_connectionStateChangedSwigExplicitBluetoothLeRadioRust(ptr: Long, self: live.ditto.internal.swig.ffi.BluetoothLeRadioRust, id: ByteArray, state: Int, l2cap: Boolean, mtu: Int) {
            radio(self)?.linkChanged(id.joinToString("") { "%02x".format(it) }, state)
        }

        // The WiFi Aware platform (a WifiAwareRust director)
        @JvmStatic @Implementation fun WifiAwareRust_addWifiAwareClientTransportSwigExplicitWifiAwareRust(ptr: Long, self: live.ditto.internal.swig.ffi.WifiAwareRust, ditto: Long) { Radio.of(self, ditto, "P2PWiFi")?.added(true) }
        @JvmStatic @Implementation fun WifiAwareRust_addWifiAwareServerAdvertiserSwigExplicitWifiAwareRust(ptr: Long, self: live.ditto.internal.swig.ffi.WifiAwareRust, ditto: Long) { Radio.of(self, ditto, "P2PWiFi")?.added(false) }
        @JvmStatic @Implementation fun WifiAwareRust_removeWifiAwareClientTransportSwigExplicitWifiAwareRust(ptr: Long, self: live.ditto.internal.swig.ffi.WifiAwareRust) { radio(self)?.dropped(true) }
        @JvmStatic @Implementation fun WifiAwareRust_removeWifiAwareServerAdvertiserSwigExplicitWifiAwareRust(ptr: Long, self: live.ditto.internal.swig.ffi.WifiAwareRust) { radio(self)?.dropped(false) }
        @JvmStatic @Implementation fun WifiAwareRust_goOnlineRequestSwigExplicitWifiAwareRust(ptr: Long, self: live.ditto.internal.swig.ffi.WifiAwareRust) { radio(self)?.goOnline() }
        @JvmStatic @Implementation fun WifiAwareRust_clientScanningStateChangedSwigExplicitWifiAwareRust(ptr: Long, self: live.ditto.internal.swig.ffi.WifiAwareRust, state: Int, condition: Int) { radio(self)?.stateChanged(true, state, condition) }
        @JvmStatic @Implementation fun WifiAwareRust_serverAdvertisingStateChangedSwigExplicitWifiAwareRust(ptr: Long, self: live.ditto.internal.swig.ffi.WifiAwareRust, state: Int, condition: Int) { radio(self)?.stateChanged(false, state, condition) }
        /** A WiFi Aware peer is known by its announce, which also names it to connect to. */
        @JvmStatic @Implementation fun WifiAwareRust_clientPeerAppearedSwigExplicitWifiAwareRust(ptr: Long, self: live.ditto.internal.swig.ffi.WifiAwareRust, announce: String?) {
            radio(self)?.let { it.net.peers.heard(it, (announce ?: "").toByteArray(), announce, null) }
        }
        @JvmStatic @Implementation fun WifiAwareRust_clientPeerDisappearedSwigExplicitWifiAwareRust(ptr: Long, self: live.ditto.internal.swig.ffi.WifiAwareRust, announce: String?) { radio(self)?.net?.peers?.lost(announce) }
        // endregion sync, subscriptions, transports, transport config

        // region presence and small peer info
        // Presence: a PresenceRust's native side is its CDitto handle; each version has one registered callback per CDitto
        private fun peers(ditto: Long) = ditto(ditto).net.peers
        private fun presence(ptr: Long) = peers(Struct.long(ptr, "ditto"))
        @JvmStatic @Implementation fun new_PresenceRust(ditto: Long): Long = Handles.put(Struct("ditto" to ditto))
        @JvmStatic @Implementation fun delete_PresenceRust(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun PresenceRust_register_v1SwigExplicitPresenceRust(ptr: Long, self: live.ditto.internal.swig.ffi.PresenceRust) { presence(ptr).v1 = self }
        @JvmStatic @Implementation fun PresenceRust_register_v2SwigExplicitPresenceRust(ptr: Long, self: live.ditto.internal.swig.ffi.PresenceRust) { presence(ptr).v2 = self }
        @JvmStatic @Implementation fun PresenceRust_register_v3SwigExplicitPresenceRust(ptr: Long, self: live.ditto.internal.swig.ffi.PresenceRust) { presence(ptr).v3 = self }
        @JvmStatic @Implementation fun PresenceRust_requestV1UpdateSwigExplicitPresenceRust(ptr: Long, self: live.ditto.internal.swig.ffi.PresenceRust) = presence(ptr).deliverV1(self)
        @JvmStatic @Implementation fun PresenceRust_requestV2UpdateSwigExplicitPresenceRust(ptr: Long, self: live.ditto.internal.swig.ffi.PresenceRust) = presence(ptr).deliverV2(self)
        @JvmStatic @Implementation fun PresenceRust_requestV3UpdateSwigExplicitPresenceRust(ptr: Long, self: live.ditto.internal.swig.ffi.PresenceRust) = presence(ptr).deliverV3(self)
        @JvmStatic @Implementation fun ditto_clear_presence_v1_callback(ditto: Long) { peers(ditto).v1 = null }
        @JvmStatic @Implementation fun ditto_clear_presence_v2_callback(ditto: Long) { peers(ditto).v2 = null }
        @JvmStatic @Implementation fun ditto_clear_presence_v3_callback(ditto: Long) { peers(ditto).v3 = null }
        @JvmStatic @Implementation fun ditto_presence_v1(ditto: Long): String = peers(ditto).v1Json()
        @JvmStatic @Implementation fun ditto_presence_v2(ditto: Long): String = peers(ditto).v2Json()
        @JvmStatic @Implementation fun ditto_presence_v3(ditto: Long): String = peers(ditto).graphJson()
        @JvmStatic @Implementation fun dittoffi_presence_peer_metadata_json(ditto: Long): ByteArray = peers(ditto).metadataJson
        @JvmStatic @Implementation fun dittoffi_presence_try_set_peer_metadata_json(ditto: Long, json: ByteArray?): Long = result { peers(ditto).setMetadata(json); null }

        // Connection requests: one handler per CDitto, offered each new peer a transport reports
        @JvmStatic @Implementation fun ConnectionRequestHandlerRust_registerConnectionRequestHandlerSwigExplicitConnectionRequestHandlerRust(ptr: Long, self: live.ditto.internal.swig.ffi.ConnectionRequestHandlerRust, ditto: Long, handlerPtr: Long, handler: live.ditto.internal.swig.ffi.ConnectionRequestHandlerRust?) {
            peers(ditto).requestHandler = handler
        }
        private fun request(ptr: Long) = Handles.of<ConnectionRequest>(ptr) ?: throw IllegalStateException("No connection request behind $ptr")
        @JvmStatic @Implementation fun dittoffi_connection_request_peer_key_string(ptr: Long): String = request(ptr).peer.keyString
        /** Before a connection nothing is known of the remote peer's metadata. */
        @JvmStatic @Implementation fun dittoffi_connection_request_peer_metadata_json(ptr: Long): ByteArray = "{}".toByteArray().also { request(ptr) }
        @JvmStatic @Implementation fun dittoffi_connection_request_identity_service_metadata_json(ptr: Long): ByteArray = "{}".toByteArray().also { request(ptr) }
        @JvmStatic @Implementation fun dittoffi_connection_request_connection_type(ptr: Long): Int = request(ptr).peer.connectionType.swigValue()
        @JvmStatic @Implementation fun dittoffi_connection_request_authorize(ptr: Long, decision: Int) = request(ptr).authorize(decision)
        @JvmStatic @Implementation fun dittoffi_connection_request_free(ptr: Long) = dropShell(ptr)

        // Small peer info
        @JvmStatic @Implementation fun ditto_small_peer_info_get_is_enabled(ditto: Long): Boolean = peers(ditto).smallPeerInfoEnabled
        @JvmStatic @Implementation fun ditto_small_peer_info_set_enabled(ditto: Long, enabled: Boolean) { peers(ditto).smallPeerInfoEnabled = enabled }
        @JvmStatic @Implementation fun ditto_small_peer_info_get_sync_scope(ditto: Long): Int = peers(ditto).smallPeerInfoScope
        @JvmStatic @Implementation fun ditto_small_peer_info_set_sync_scope(ditto: Long, scope: Int) { peers(ditto).smallPeerInfoScope = scope }
        @JvmStatic @Implementation fun ditto_small_peer_info_get_metadata(ditto: Long): String = peers(ditto).smallPeerInfoMetadata
        @JvmStatic @Implementation fun ditto_small_peer_info_set_metadata(ditto: Long, json: String?): Int = peers(ditto).setSmallPeerInfoMetadata(json)
        // endregion presence and small peer info

        // region authentication
        private fun auth(ditto: Long): AuthClient = ditto(ditto).auth

        @JvmStatic @Implementation fun new_LoginProviderRust(): Long = Handles.put(Struct("loginProviderPtr" to 0L))
        @JvmStatic @Implementation fun delete_LoginProviderRust(ptr: Long) = dropShell(ptr)
        @JvmStatic @Implementation fun LoginProviderRust_loginProviderPtr_get(ptr: Long, self: live.ditto.internal.swig.ffi.LoginProviderRust?): Long = Struct.long(ptr, "loginProviderPtr")

        /** `ditto_auth_client_make_login_provider` for this director: its `loginProviderPtr` now holds a provider. */
        @JvmStatic @Implementation fun LoginProviderRust_submitSwigExplicitLoginProviderRust(ptr: Long, self: live.ditto.internal.swig.ffi.LoginProviderRust) {
            Handles.of<Struct>(ptr)!!.fields["loginProviderPtr"] = Handles.put(LoginProviderRef(self))
        }

        /** The core takes the provider over. */
        @JvmStatic @Implementation fun ditto_auth_set_login_provider(ditto: Long, provider: Long) {
            auth(ditto).setLoginProvider(Handles.of<LoginProviderRef>(provider)!!.director)
            Handles.remove(provider)
        }

        @JvmStatic @Implementation fun AuthenticationStatusHandlerRust_submitSwigExplicitAuthenticationStatusHandlerRust(ptr: Long, self: live.ditto.internal.swig.ffi.AuthenticationStatusHandlerRust, ditto: Long) =
            auth(ditto).addStatusHandler(self)

        @JvmStatic @Implementation fun dittoffi_authentication_status_is_authenticated(status: Long): Boolean = Handles.of<AuthStatus>(status)?.authenticated ?: false
        @JvmStatic @Implementation fun dittoffi_authentication_status_user_id(status: Long): String? = Handles.of<AuthStatus>(status)?.userId
        @JvmStatic @Implementation fun dittoffi_authentication_status_free(status: Long) = Handles.remove(status)

        @JvmStatic @Implementation fun ditto_auth_client_is_web_valid(ditto: Long): Int = if (auth(ditto).status.authenticated) 1 else 0
        @JvmStatic @Implementation fun ditto_auth_client_user_id(ditto: Long): String? = auth(ditto).status.userId

        @JvmStatic @Implementation fun ditto_auth_client_login_with_token(ditto: Long, token: String?, provider: String?): Int = auth(ditto).login(provider, token)

        @JvmStatic @Implementation fun ditto_auth_client_login_with_token_and_feedback(ditto: Long, token: String?, provider: String?): Long {
            val status = auth(ditto).login(provider, token)
            return Handles.put(Struct("status_code" to status, "c_string" to if (status == 0) AuthClient.clientInfo(provider, token!!) else null))
        }

        @JvmStatic @Implementation fun BoxedCharPtrResult_t_status_code_get(ptr: Long, self: live.ditto.internal.swig.ffi.BoxedCharPtrResult_t?): Int = Struct.int(ptr, "status_code")
        @JvmStatic @Implementation fun BoxedCharPtrResult_t_c_string_get(ptr: Long, self: live.ditto.internal.swig.ffi.BoxedCharPtrResult_t?): String? = Struct.field(ptr, "c_string") as String?
        @JvmStatic @Implementation fun delete_BoxedCharPtrResult_t(ptr: Long) = dropShell(ptr)

        @JvmStatic @Implementation fun ditto_auth_client_login_with_credentials(ditto: Long, username: String?, password: String?, provider: String?): Int =
            auth(ditto).login(provider, username, password)

        @JvmStatic @Implementation fun ditto_auth_client_logout(ditto: Long): Int = auth(ditto).logout()
        // endregion authentication

        // region logging, base64, panic
        /** ERROR is 1 and the later levels count up from it, as DittoLogLevel numbers them. */
        @JvmStatic @Implementation fun C_LOG_LEVEL_ERROR_get(): Int = 1

        @JvmStatic @Implementation fun ditto_logger_enabled(enabled: Boolean) { CoreLog.enabled = enabled }
        @JvmStatic @Implementation fun ditto_logger_enabled_get(): Boolean = CoreLog.enabled
        @JvmStatic @Implementation fun ditto_logger_minimum_log_level(level: Int) { CoreLog.minimumLevel = level }
        @JvmStatic @Implementation fun ditto_logger_minimum_log_level_get(): Int = CoreLog.minimumLevel
        @JvmStatic @Implementation fun ditto_logger_emoji_headings_enabled(enabled: Boolean) { CoreLog.emojiHeadings = enabled }
        @JvmStatic @Implementation fun ditto_logger_emoji_headings_enabled_get(): Boolean = CoreLog.emojiHeadings
        @JvmStatic @Implementation fun ditto_logger_set_log_file(path: String?): Byte = CoreLog.setLogFile(path).toByte()
        @JvmStatic @Implementation fun ditto_log(level: Int, message: String?) = CoreLog.log(level, message ?: "")
        @JvmStatic @Implementation fun LoggerCb_registerCustomLogCb(ptr: Long, self: live.ditto.internal.swig.ffi.LoggerCb) { CoreLog.callback = self }
        @JvmStatic @Implementation fun LoggerCb_unregisterCustomLogCb() { CoreLog.callback = null }

        /** The boxed continuation is the director itself; the export hands it its result once. */
        @JvmStatic @Implementation fun RetainableContinuation_intoFfi(ptr: Long, self: live.ditto.internal.swig.ffi.RetainableContinuation): Long = Handles.put(self)
        @JvmStatic @Implementation fun delete_BoxDynFnMut1_void_dittoffi_result_uint64_t(box: Long) = dropShell(box)
        @JvmStatic @Implementation fun dittoffi_logger_try_export_to_file_async(path: String?, box: Long, self: live.ditto.internal.swig.ffi.BoxDynFnMut1_void_dittoffi_result_uint64_t?) =
            CoreLog.export(path ?: "", Handles.of(box)!!)

        @JvmStatic @Implementation fun dittoffi_result_uint64_t_error_get(ptr: Long, self: live.ditto.internal.swig.ffi.dittoffi_result_uint64_t?): Long = Struct.long(ptr, "error")
        @JvmStatic @Implementation fun dittoffi_result_uint64_t_success_get(ptr: Long, self: live.ditto.internal.swig.ffi.dittoffi_result_uint64_t?): BigInteger =
            BigInteger(java.lang.Long.toUnsignedString(Struct.long(ptr, "success")))
        @JvmStatic @Implementation fun delete_dittoffi_result_uint64_t(ptr: Long) = dropShell(ptr)

        /** The core keeps one crash reporter for the process; the latest instance to register it wins. */
        @JvmStatic @Implementation fun CrashReporterFfi_overrideCrashReporterSwigExplicitCrashReporterFfi(ptr: Long, self: live.ditto.internal.swig.ffi.CrashReporterFfi, ditto: Long) {
            ditto(ditto)
            CorePanics.reporter = self
        }

        @JvmStatic @Implementation fun dittoffi_ditto_trigger_test_panic(): Int = CorePanics.triggerTest()
        @JvmStatic @Implementation fun dittoffi_panic_message(panic: Long): String? = Handles.of<Panic>(panic)?.message
        @JvmStatic @Implementation fun dittoffi_panic_stack_trace_string(panic: Long): String? = Handles.of<Panic>(panic)?.stackTrace
        @JvmStatic @Implementation fun dittoffi_panic_free(panic: Long) = Handles.remove(panic)

        @JvmStatic @Implementation fun dittoffi_base64_encode(input: ByteArray?, mode: Int): String = CoreBase64.encode(input ?: ByteArray(0), mode)
        @JvmStatic @Implementation fun dittoffi_try_base64_decode(input: String?, mode: Int): Long = result { CoreBase64.decode(input ?: "") }
        @JvmStatic @Implementation fun dittoffi_result_slice_boxed_uint8_t_error_get(ptr: Long, self: live.ditto.internal.swig.ffi.dittoffi_result_slice_boxed_uint8_t?): Long = Struct.long(ptr, "error")
        @JvmStatic @Implementation fun dittoffi_result_slice_boxed_uint8_t_success_get(ptr: Long, self: live.ditto.internal.swig.ffi.dittoffi_result_slice_boxed_uint8_t?): Long = Struct.long(ptr, "success")

        /** Frees the result and the bytes it holds: the Java side has copied them out. */
        @JvmStatic @Implementation fun delete_dittoffi_result_slice_boxed_uint8_t(ptr: Long) {
            Handles.remove(Struct.long(ptr, "success"))
            dropShell(ptr)
        }
        // endregion logging, base64, panic
    }
}
