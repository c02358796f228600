/*
 * Creates and owns a native core instance through the dittoffi bindings, and exposes sync,
 * licensing, presence and maintenance operations on it. The init block prepares the persistence
 * directory and creates the native instance through one of two paths. It then reads the site and
 * app IDs, builds the handle wrapper, disk usage and status objects, and sets up authentication
 * based on the identity type. Later operations reach the native pointer through
 * dittoHandleWrapper; when it yields null, the getters return false or empty diagnostics.
 * startSync and stopSync pair status.submit with status.shutdown, and close stops sync before
 * shutting down and closing the handle.
 */
package live.ditto

import java.io.Closeable
import java.lang.ref.WeakReference
import java.math.BigInteger
import kotlin.NoWhenBranchMatchedException
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.HistoryTracking_t
import live.ditto.internal.swig.ffi.LicenseVerificationResult_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto
import live.ditto.internal.swig.ffi.TransportConfigMode_t
import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.internal.swig.ffi.dittoffi_error_code_t

/** Entry point for Ditto */
abstract class DittoBase @Throws(DittoError::class) constructor(
    protected val dependencies: DittoDependencies,
    protected val identity: DittoIdentity = DittoIdentity.OfflinePlayground(dependencies),
    fallible: Boolean = false,
    coreExceptionBridgingEnabled: Boolean = false,
) : Closeable {
    companion object {
        private const val TAG = "DittoBase"

        /**
         * Has no storage of its own: reads and writes go straight to DittoLog.logDecorator, so
         * setting it here affects all logging done through DittoLog.
         */
        @JvmStatic
        internal var logDecorator: DittoLogDecorator
            get() = DittoLog.logDecorator
            set(value) {
                DittoLog.logDecorator = value
            }

        const val VERSION: String = "4.10.2"
    }

    @JvmField
    internal var callback: DittoTransportConditionChangedCallback? = null

    /**
     * Asks dependencies again on every read instead of caching the path resolved in init.
     */
    val persistenceDirectory: String get() = dependencies.persistenceDirectory()

    /**
     * Assigned once in init from the raw native pointer, before the handle wrapper exists.
     */
    var appId: String?
        private set

    /**
     * Created on the first observePeers call and then reused, so every V1 observer shares one
     * manager.
     */
    @Deprecated("Use presence instead", ReplaceWith("presence"))
    private var presenceV1: PresenceManagerV1? = null

    @Deprecated("Use presence instead", ReplaceWith("presence"))
    private var presenceV2: PresenceManagerV2? = null

    protected val dittoWrapper: DittoHandleWrapper get() = dittoHandleWrapper

    /**
     * The device name to be used for peer connections.
     */
    @JvmField
    var deviceName = "Unknown"

    /**
     * Read from the native library in init, right after the subclass's initSdkVersion has run.
     */
    val sdkVersion: String

    @Deprecated("Will be removed in a future version")
    @JvmField
    val siteId: BigInteger

    /**
     * Built on first access, so an instance that never reads presence never creates one.
     */
    val presence: Presence by lazy { Presence(dittoWrapper) }

    @JvmField
    val diskUsage: DiskUsage

    @JvmField
    val smallPeerInfo: DittoSmallPeerInfo = DittoSmallPeerInfo(WeakReference(this))

    @JvmField
    var auth: DittoAuthenticator? = null

    /**
     * Exists only when coreExceptionBridgingEnabled was passed; close closes it if present.
     */
    private var internalPanicHandler: InternalPanicHandler? = null

    private val status: Status

    internal var dittoHandleWrapper: DittoHandleWrapper

    init {
        // This abstract call runs from the base constructor, so the subclass override executes
        // before the subclass's own property initializers and must not rely on them.
        initSdkVersion()
        sdkVersion = dittoffi.ditto_get_sdk_version()
        dittoffi.ditto_logger_init()
        val directoryPath = dependencies.persistenceDirectory()
        // The directory must exist before the native instance is created on it below.
        dependencies.ensureDirectoryExists(directoryPath)
        DittoLog.d(TAG, "Ditto directory $directoryPath")

        var ditto: SWIGTYPE_p_CDitto?
        if (!fallible) {
            ditto = dittoffi.ditto_make(
                directoryPath,
                identity.identityConfig,
                HistoryTracking_t.HISTORY_TRACKING_DISABLED,
            )
            if (ditto == null) {
                throw RuntimeException("The provided Ditto Identity was invalid.")
            }
        } else {
            when (fallible) {
                false -> throw NoWhenBranchMatchedException()
                true -> {
                    // The fallible path returns a result holding either an error or a success;
                    // throwIfError raises on an error, so success is only unwrapped with !! when
                    // no error was set.
                    val result = dittoffi.dittoffi_ditto_try_new_blocking(
                        directoryPath,
                        identity.identityConfig,
                        HistoryTracking_t.HISTORY_TRACKING_DISABLED,
                        null,
                        TransportConfigMode_t.TRANSPORT_CONFIG_MODE_PLATFORM_INDEPENDENT,
                    )

                    throwIfError(result.error)
                    ditto = result.success!!
                }
            }
        }
        // The authenticator and status helpers get only a weak reference, so they do not keep this
        // instance reachable.
        val weakDitto = WeakReference(this)
        siteId = dittoffi.ditto_auth_client_get_site_id(ditto)
        DittoLog.d(TAG, "Ditto site ID $siteId")
        appId = dittoffi.ditto_auth_client_get_app_id(ditto)
        DittoLog.d(TAG, "Ditto app ID $appId")
        // Disk usage and status are built after the wrapper because they take it or this instance
        // as input.
        dittoHandleWrapper = DittoHandleWrapper(ditto)
        diskUsage = DiskUsage(dittoHandleWrapper)
        status = Status(weakDitto)

        // Cloud sync can only be enabled for the online identities
        var enableDittoCloudSync = false
        // The login provider is submitted before its pointer is registered with the native auth
        // client, and the status handler is submitted after auth is assigned.
        if (identity is DittoIdentity.OnlineWithAuthentication) {
            enableDittoCloudSync = identity.enableDittoCloudSync

            val authenticator = DittoAuthenticator(weakDitto, identity.callback)
            val loginProvider = LoginProvider(authenticator)
            loginProvider.submit()
            dittoffi.ditto_auth_set_login_provider(ditto, loginProvider.loginProviderPtr)
            this.auth = authenticator
            AuthenticationStatusHandler(authenticator).submit(ditto)
        }
        // Playground identities get an authenticator with a no-op callback and no login provider.
        if (identity is DittoIdentity.OnlinePlayground) {
            enableDittoCloudSync = identity.enableDittoCloudSync

            val auth = DittoAuthenticator(weakDitto, NoOpAuthenticationCallback())
            this.auth = auth
            AuthenticationStatusHandler(auth).submit(ditto)
        }
        // Always called, so identities of other types explicitly get cloud sync set to false.
        dittoffi.dittoffi_ditto_set_cloud_sync_enabled(ditto, enableDittoCloudSync)

        if (coreExceptionBridgingEnabled) {
            internalPanicHandler = InternalPanicHandler(this.dittoHandleWrapper)
        }
    }

    /**
     * Reports false instead of throwing when the wrapper hands back a null pointer.
     */
    val activated
        get() = dittoHandleWrapper.with {
            it?.let { dittoffi.dittoffi_ditto_is_activated(it) } ?: false
        }

    /**
     * Indicates if this device is actively syncing data.
     */
    val isSyncActive: Boolean
        get() = dittoHandleWrapper.with {
            it?.let { ditto -> dittoffi.dittoffi_ditto_is_sync_active(ditto) } ?: false
        }

    /**
     * With no native pointer, an empty diagnostics object is returned rather than null.
     */
    fun getTransportDiagnostics(): DittoTransportDiagnostics = dittoHandleWrapper.with {
        it?.let { ditto -> status.getTransportDiagnostics(ditto) }
            ?: DittoTransportDiagnostics(emptyArray())
    }

    @Throws(DittoError::class)
    open fun startSync() {
        dittoHandleWrapper.ifNonNull {
            // deviceName is overwritten with whatever the native call returns, so it may differ
            // from the value set before startSync.
            deviceName = dittoffi.ditto_set_device_name(it, deviceName)
            // Status is submitted before starting sync; on a failure other than not-activated, it
            // is shut down again below.
            status.submit(it)

            val result = dittoffi.dittoffi_ditto_try_start_sync(it)
            result.error.takeIf { it != null }?.let { error ->
                if (dittoffi.dittoffi_error_code(error) == dittoffi_error_code_t.DITTOFFI_ERROR_CODE_ACTIVATION_NOT_ACTIVATED) {
                    // The native error is freed here because the thrown ActivationError carries a
                    // locally built message, not the native one.
                    dittoffi.dittoffi_error_free(error)
                    val errorMessage = "Sync could not be started because Ditto has not yet been " +
                        "activated. This can be achieved with a successful call to " +
                        "`setOfflineOnlyLicenseToken`. " +
                        "If you need to obtain a license token then please visit " +
                        "https://portal.sdk-vendor.example."
                    DittoLog.e(TAG, errorMessage)
                    throw DittoError.ActivationError(DittoError.ActivationErrorReason.NotActivatedError(errorMessage))
                } else {
                    status.shutdown(it)
                    // For any other error code, status is undone first and throwIfError turns the
                    // native error into the thrown exception.
                    throwIfError(error)
                }
            }
        }
    }

    /**
     * Stops native sync first, then shuts down the status that startSync submitted; does nothing
     * when no pointer is available.
     */
    open fun stopSync() {
        dittoHandleWrapper.ifNonNull {
            dittoffi.dittoffi_ditto_stop_sync(it)
            status.shutdown(it)
        }
    }

    @Throws(DittoError::class)
    fun setOfflineOnlyLicenseToken(licenseToken: String) {
        // Rejects identities that do not use offline tokens before touching the native layer.
        if (!identity.requiresOfflineLicenseToken()) {
            throw RuntimeException("Offline license tokens should only be used for Manual, SharedKey or OfflinePlayground identities")
        }
        // Out-parameter for the native error text; it is deleted on both the success path and the
        // error path before any exception is built.
        val error = dittoffi.new_Ditto_StringHandle()

        val result = dittoWrapper.withUnwrapped {
            dittoffi.ditto_verify_license(
                it, licenseToken,
                error,
            )
        }

        if (result == LicenseVerificationResult_t.LICENSE_VERIFICATION_RESULT_LICENSE_OK) {
            dittoffi.delete_Ditto_StringHandle(error)
            DittoLog.i(TAG, "Successfully activated Ditto")
            return
        } else {
            val errorString = dittoffi.Ditto_StringHandle_value(error)
            dittoffi.delete_Ditto_StringHandle(error)
            // Maps each known failure to an ActivationError carrying the native message, e.g. an
            // expired result yields LicenseTokenExpired(errorString); any other result throws a
            // RuntimeException at once, without logging.
            val exception = when (result) {
                LicenseVerificationResult_t.LICENSE_VERIFICATION_RESULT_LICENSE_EXPIRED -> {
                    DittoError.ActivationError(
                        DittoError.ActivationErrorReason.LicenseTokenExpired(errorString!!),
                    )
                }

                LicenseVerificationResult_t.LICENSE_VERIFICATION_RESULT_VERIFICATION_FAILED -> {
                    DittoError.ActivationError(
                        DittoError.ActivationErrorReason.LicenseTokenVerificationFailed(errorString!!),
                    )
                }

                LicenseVerificationResult_t.LICENSE_VERIFICATION_RESULT_UNSUPPORTED_FUTURE_VERSION -> {
                    DittoError.ActivationError(
                        DittoError.ActivationErrorReason.LicenseTokenUnsupportedFutureVersion(errorString!!),
                    )
                }

                else -> throw RuntimeException("Unexpected license token error.")
            }
            // Logs the native message before throwing the mapped exception.
            DittoLog.e(TAG, errorString)
            throw exception
        }
    }

    /***
     * Register an observer on the list of connected peers that is
     * notified whenever the list of peers updates.
     */
    @Deprecated("Use presence.observe() which offers a more complete picture of the network", ReplaceWith("presence.observe()"))
    fun observePeers(handler: (List<DittoRemotePeer>) -> Unit): DittoPeersObserver {
        if (presenceV1 == null) {
            presenceV1 = PresenceManagerV1(dittoWrapper)
        }
        return presenceV1!!.observePeers(handler)
    }

    // The observable type for PeerV2 is a string.
    @Deprecated("Use presence.observe() which offers a more complete picture of the network", ReplaceWith("presence.observe()"))
    fun observePeersV2(handler: (String) -> Unit): DittoPeersObserver {
        if (presenceV2 == null) {
            presenceV2 = PresenceManagerV2(dittoWrapper)
        }
        return presenceV2!!.observePeersV2(handler)
    }

    /**
     * Adapts the callback interface to the lambda overload, so it shares the same lazily created
     * V1 manager.
     */
    @Deprecated("Use presence.observe() which offers a more complete picture of the network", ReplaceWith("presence.observe()"))
    fun observePeers(callback: DittoPeersObserverV1Callback): DittoPeersObserver {
        return observePeers { peers -> callback.update(peers) }
    }

    @Deprecated("Use presence.observe() which offers a more complete picture of the network", ReplaceWith("presence.observe()"))
    fun observePeersV2(callback: DittoPeersObserverV2Callback): DittoPeersObserver {
        return observePeersV2 { peers -> callback.update(peers) }
    }

    /**
     * Does nothing when the wrapper has no native pointer.
     */
    fun runGarbageCollection() {
        dittoHandleWrapper.ifNonNull { dittoffi.ditto_run_garbage_collection(it) }
    }

    @Throws(DittoError::class)
    fun disableSyncWithV3() {
        dittoHandleWrapper.ifNonNull {
            wrapLMDB {
                dittoffi.ditto_disable_sync_with_v3(it)
            }
        }
    }

    /**
     * Sync is stopped first so status is shut down while the native instance still exists; the
     * handle is closed after ditto_shutdown, and the panic handler is closed last.
     */
    override fun close() {
        stopSync()

        dittoHandleWrapper?.ifNonNull { dittoffi.ditto_shutdown(it) }
        dittoHandleWrapper?.close()

        internalPanicHandler?.close()
    }

    /**
     * Lets an instance dropped without an explicit close still run the close sequence, on the
     * garbage collector's schedule.
     */
    protected fun finalize() {
        close()
    }

    /**
     * Called first in the base init block, before any native call.
     */
    protected abstract fun initSdkVersion()
}
