// Stand-in core: the Robolectric shadow of dittoffiJNI; each native a job reaches is a thin entry into the stand-in's objects.
package live.ditto.stubs

import java.math.BigInteger
import live.ditto.internal.swig.ffi.ChangeHandlerWithQueryResult_t
import live.ditto.internal.swig.ffi.IdentityConfigResult_t
import live.ditto.internal.swig.ffi.LiveQueryAvailability_t
import live.ditto.internal.swig.ffi.StoreObserverHandlerRust
import live.ditto.internal.swig.ffi.dittoffiJNI
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_ACTIVATION_NOT_ACTIVATED
import live.ditto.internal.swig.ffi.dittoffi_result_CDitto_ptr_t
import live.ditto.internal.swig.ffi.dittoffi_result_dittoffi_query_result_ptr_t
import live.ditto.internal.swig.ffi.dittoffi_result_int64_t
import live.ditto.internal.swig.ffi.dittoffi_result_void_t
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

        @JvmStatic @Implementation fun ditto_run_garbage_collection(ditto: Long): Long = 0L.also { ditto(ditto) }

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

        // region legacy collection API (issue 4)
        // endregion legacy collection API (issue 4)

        // region attachments and disk usage (issue 5)
        // endregion attachments and disk usage (issue 5)

        // region sync, subscriptions, transports, transport config (issue 6)
        // endregion sync, subscriptions, transports, transport config (issue 6)

        // region presence and small peer info (issue 7)
        // endregion presence and small peer info (issue 7)

        // region authentication (issue 8)
        // endregion authentication (issue 8)

        // region logging, base64, panic (issue 9)
        // endregion logging, base64, panic (issue 9)
    }
}
