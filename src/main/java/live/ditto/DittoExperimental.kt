package live.ditto

import live.ditto.internal.swig.ffi.dittoffi

/**
 * Experimental additions to the Ditto SDK's public API.
 *
 * Anything in this class is subject to change or removal without notice.
 */
class DittoExperimental {
    companion object {
        /**
         * Create a new [Ditto] instance with the given dependencies and optional identity and options.
         *
         * @param dependencies The dependencies required to create the [Ditto] instance.
         *                           Use [DittoDependencies] to provide the necessary context and values.
         * @param identity The identity to use for the [Ditto] instance. If not provided, an [OfflinePlayground]
         *                 using the same [dependencies] will be used.
         * @param coreExceptionBridgingEnabled Whether or not to enable the legacy "core exceptions to FFI exceptions"
         * bridge.
         *
         * @return A new [Ditto] instance configured with the provided dependencies and identity.
         *
         * @see live.ditto.Ditto
         * @throws DittoError
         */
        @JvmStatic
        @JvmOverloads
        @Throws(DittoError::class)
        fun constructDittoFallible(
            dependencies: DittoDependencies,
            identity: DittoIdentity = DittoIdentity.OfflinePlayground(dependencies),
            coreExceptionBridgingEnabled: Boolean = false,
        ): Ditto = Ditto(dependencies, identity, dependencies.persistenceDirectory(), coreExceptionBridgingEnabled)

        /**
         * Triggers a panic in the native layer. This will crash the SDK.
         */
        @JvmStatic
        fun triggerTestPanic(): Unit {
            // The native panic is meant to crash the SDK, so nothing after this call can be relied
            // on.
            dittoffi.dittoffi_ditto_trigger_test_panic()
        }
    }

    /**
     * The message joins the native crash message and stack trace with a newline, so both appear in
     * the exception text.
     */
    class DittoPanicException(
        val nativeCrashMessage: String,
        val nativeCrashStackTrace: String,
    ) : RuntimeException("$nativeCrashMessage\n$nativeCrashStackTrace")
}
