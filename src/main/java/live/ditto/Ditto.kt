/*
 * Android-facing Ditto entry point built on DittoBase. It owns the store and sync objects, exposes
 * the transport config as a CBOR round trip through the native handle, and ties the instance to
 * the process lifecycle. Construction sets the Android context on the native layer, names the
 * device after Build.MODEL and posts the lifecycle observer registration to the main looper. close
 * posts the matching removal after DittoBase has closed.
 */
package live.ditto

import android.os.Build
import android.os.Handler
import androidx.lifecycle.ProcessLifecycleOwner
import live.ditto.android.AndroidDittoDependencies
import live.ditto.android.DittoAndroidLogDecorator
import live.ditto.internal.swig.ffi.Language_t
import live.ditto.internal.swig.ffi.Platform_t
import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.transports.DittoTransportConfig

/**
 * The object you create to interact with Ditto.
 *
 * @see [AndroidDittoDependencies], [DittoIdentity]
 */
class Ditto : DittoBase {
    @JvmField
    val store: DittoStore = DittoStore(this)

    @JvmField
    val sync: DittoSync = DittoSync(this)
    /**
     * Kept as a field so that close removes the very object the constructor added.
     */
    private val lifecycleListener: AppLifecycleListener = AppLifecycleListener(this)

    /**
     * Reading fails with a NullPointerException if withUnwrapped returns null. Writing does
     * nothing when there is no native handle, and throws the error of a config it refuses.
     */
    var transportConfig: DittoTransportConfig
        get() =
            dittoHandleWrapper.withUnwrapped { dittoHandle ->
                val jniConfig = dittoffi.dittoffi_ditto_transport_config(dittoHandle)
                // Decodes the native CBOR bytes into a new DittoTransportConfig on every read, so
                // each read yields a separate object.
                getCborObjectMapper().readValue(jniConfig, DittoTransportConfig::class.java)
            }!!
        set(value) {
            dittoHandleWrapper.ifNonNull { dittoHandle ->
                val setResult =
                    dittoffi.dittoffi_ditto_try_set_transport_config(
                        dittoHandle,
                        getCborObjectMapper().writeValueAsBytes(value),
                        false,
                    )
                throwIfError(setResult.error)
            }
        }

    /**
     * Read-modify-write: the getter decodes a fresh config, configure mutates it in place, and the
     * setter encodes it back. Since configure returns Unit, only in-place changes take effect.
     */
    fun updateTransportConfig(configure: (DittoTransportConfig) -> Unit) {
        val config = this.transportConfig
        configure(config)
        this.transportConfig = config
    }

    constructor(
        dependencies: DittoDependencies,
        identity: DittoIdentity = DittoIdentity.OfflinePlayground(dependencies),
        fallible: Boolean = false,
        coreExceptionBridgingEnabled: Boolean = false,
    ) : super(dependencies, identity, fallible, coreExceptionBridgingEnabled) {
        // Non-Android dependencies skip the native context, the log decorator and the lifecycle
        // wiring.
        val android = (dependencies is AndroidDittoDependencies)
        if (android) {
            dittoffi.dittoffi_set_android_context(dependencies.context())
        }
        this.deviceName = Build.MODEL
        if (android) {
            DittoLog.logDecorator = DittoAndroidLogDecorator
            // ProcessLifecycleOwner observers are added on the main thread, so registration is
            // posted to the main looper and runs after the constructor returns rather than inline.
            val handler = Handler(dependencies.context().mainLooper)
            handler.post {
                ProcessLifecycleOwner.get().lifecycle.addObserver(this.lifecycleListener)
            }
        }
    }

    /**
     * Create a new Ditto instance with the given [DittoDependencies] and [DittoIdentity],
     * using an Offline Playground identity when none is given.
     */
    @JvmOverloads
    constructor(
        dependencies: DittoDependencies,
        identity: DittoIdentity = DittoIdentity.OfflinePlayground(dependencies),
    ) : this(dependencies, identity, false, false) {
        DittoLog.d(TAG, "Successfully constructed Ditto instance")
    }

    /**
     * Create a new Ditto instance using Fallible API
     */
    internal constructor(
        dependencies: DittoDependencies,
        identity: DittoIdentity = DittoIdentity.OfflinePlayground(dependencies),
        persistenceDirectory: String = dependencies.persistenceDirectory(),
        coreExceptionBridgingEnabled: Boolean = false,
    ) : this(
        dependencies,
        identity,
        true,
        coreExceptionBridgingEnabled,
    ) {
        // Unlike the public overloads, this one passes fallible = true to the primary constructor.
        DittoLog.d(TAG, "Successfully constructed Ditto instance via DittoExperimental.constructDittoFallible")
    }

    /**
     * Initializes the SDK version on the native layer.
     */
    override fun initSdkVersion() {
        // Identifies the caller to the native layer as Android and JVM-based, tagged with the
        // companion's VERSION.
        dittoffi.ditto_init_sdk_version(
            Platform_t.PLATFORM_ANDROID,
            Language_t.LANGUAGE_J_V_M_BASED,
            VERSION,
        )
    }

    /**
     * Instructs this Ditto instance to refresh device permissions
     */
    fun refreshPermissions() {
        this.dittoHandleWrapper.ifNonNull { dittoHandle ->
            dittoffi.dittoffi_transports_refresh_permissions(dittoHandle)
        }
    }

    override fun close() {
        // DittoBase closes first. Observer removal is posted to the main looper, so it runs later
        // on the main thread, after close has returned.
        super.close()
        if (this.dependencies is AndroidDittoDependencies) {
            val handler = Handler(this.dependencies.context().mainLooper)
            handler.post {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(this.lifecycleListener)
            }
        }
    }

    /**
     * Updates the foreground status of the SDK.
     */
    fun updateAppBackgroundForeground(appInForeground: Boolean) {
        // Does nothing when the native handle is absent, as with refreshPermissions.
        this.dittoHandleWrapper.ifNonNull { dittoHandle ->
            dittoffi.dittoffi_transports_update_app_in_foreground(dittoHandle, appInForeground)
        }
    }

    companion object {
        private const val TAG = "Ditto"
        const val VERSION = "4.10.2"
    }
}
