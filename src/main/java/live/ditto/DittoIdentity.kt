package live.ditto

import java.math.BigInteger

import live.ditto.internal.swig.ffi.IdentityConfigResult_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CIdentityConfig
import live.ditto.internal.swig.ffi.dittoffi

/**
 * A class that represents Ditto's identity.
 */
sealed class DittoIdentity {
    /**
     * Check if this identity requires an offline license token.
     *
     * @return `true` if the identity requires an offline license token, `false` otherwise.
     */
    fun requiresOfflineLicenseToken(): Boolean {
        // OnlinePlayground and OnlineWithAuthentication fall through to false, as would any new
        // subclass not listed here.
        return when (this) {
            is OfflinePlayground -> true
            is Manual -> true
            is SharedKey -> true
            else -> false
        }
    }

    /**
     * Each subclass builds this eagerly in its initializer, so constructing an identity already
     * calls native code and can throw.
     */
    internal abstract val identityConfig: SWIGTYPE_p_CIdentityConfig

    /**
     * The default authentication URL for custom authentication.
     *
     * @param appId The app ID to use in the authentication URL.
     * @return The authentication URL.
     */
    protected fun defaultAuthUrl(appId: String): String = "https://$appId.cloud.ditto.live"

    protected fun validateResult(result: IdentityConfigResult_t): SWIGTYPE_p_CIdentityConfig {
        // Any non-zero status counts as failure. The text comes from ditto_error_message() right
        // after the failed call and is thrown as a RuntimeException, not a DittoError.
        if (result.status_code != 0) {
            throw RuntimeException("Ditto Identity could not be created: ${dittoffi.ditto_error_message()}")
        }
        return result.identity_config
    }

    /**
     * ## Offline Playground
     * The identity used when a Ditto object is created without providing one.
     *
     * When you need other capabilities, you can set a [Manual], [OnlinePlayground], [OnlineWithAuthentication], or [SharedKey] identity.
     *
     * @property appId The app ID to use in the Ditto object.
     * @throws IllegalArgumentException if [siteId] is zero, negative, or does not fit in 64 bits.
     */
    class OfflinePlayground @JvmOverloads constructor(
        @JvmField val dependencies: DittoDependencies,
        @JvmField val appId: String? = null,
        @JvmField
        @Deprecated("Will be removed in a future version")
        val siteId: BigInteger? = null,
    ) : DittoIdentity() {
        /**
         * This init runs before the identityConfig initializer declared below it, so a bad siteId
         * fails before any native call. The allowed range is 1 to 2^64-1: for example, 2^64 has
         * bitLength 65 and is rejected, while 2^64-1 has bitLength 64 and is accepted.
         */
        init {
            if (siteId != null) {
                require(siteId >= BigInteger.ONE && siteId.bitLength() <= 64) {
                    "siteId must be non-negative, non-zero, and less than or equal to the max value for a 64-bit unsigned integer. Provided siteId = $siteId"
                }
            }
        }

        /**
         * A null appId is sent as "", and a null siteId is sent as zero, a value the check above
         * never accepts from a caller.
         */
        override val identityConfig: SWIGTYPE_p_CIdentityConfig = run {
            val result =
                dittoffi.ditto_identity_config_make_offline_playground(
                    appId ?: "",
                    siteId ?: BigInteger.ZERO,
                )
            validateResult(result)
        }
    }

    /**
     * ## Online Playground
     * You can initialize a Ditto object with this identity to authenticate with a playground token.
     *
     * @property appId The app ID to use in the Ditto object.
     * @property token A playground token.
     * @property enableDittoCloudSync When set to `true`, the Ditto object will be configured with [enableDittoCloudSync] = `true`.
     * It defaults to `true`.
     * @property customAuthUrl The authentication URL to use instead of the default one for [appId].
     */
    class OnlinePlayground @JvmOverloads constructor(
        @JvmField val dependencies: DittoDependencies,
        @JvmField val appId: String,
        @JvmField val token: String,
        @JvmField val enableDittoCloudSync: Boolean = true,
        @JvmField val customAuthUrl: String? = null,
    ) : DittoIdentity() {
        /**
         * customAuthUrl fully replaces the default URL; enableDittoCloudSync and dependencies are
         * not part of the native config built here.
         */
        override val identityConfig: SWIGTYPE_p_CIdentityConfig = run {
            val result =
                dittoffi.ditto_identity_config_make_online_playground(
                    appId,
                    token,
                    customAuthUrl ?: defaultAuthUrl(appId),
                )
            validateResult(result)
        }
    }

    /**
     * ## Online with Authentication
     * You can initialize a Ditto object with this identity to authenticate with a custom authentication service.
     *
     * @property appId The app ID to use in the Ditto object.
     * @property callback A callback that will be called when authentication is needed. See [DittoAuthenticationCallback] for more information.
     * @property enableDittoCloudSync When set to `true`, the Ditto object will be configured with [enableDittoCloudSync] = `true`.
     * It defaults to `true`.
     * @property customAuthUrl The authentication URL to use instead of the default one for [appId].
     */
    class OnlineWithAuthentication @JvmOverloads constructor(
        @JvmField val dependencies: DittoDependencies,
        @JvmField val appId: String,
        @JvmField val callback: DittoAuthenticationCallback,
        @JvmField val enableDittoCloudSync: Boolean = true,
        @JvmField val customAuthUrl: String? = null,
    ) : DittoIdentity() {
        /**
         * The callback, enableDittoCloudSync and dependencies are not passed to the native config;
         * only appId and the auth URL are.
         */
        override val identityConfig: SWIGTYPE_p_CIdentityConfig = run {
            val result =
                dittoffi.ditto_identity_config_make_online_with_authentication(
                    appId,
                    customAuthUrl ?: defaultAuthUrl(appId),
                )
            validateResult(result)
        }
    }

    /**
     * ## Shared Key
     * This is used when you want to use a prearranged shared key to authenticate devices.
     *
     * @param appId The app ID to use in the Ditto object.
     * @param sharedKey A prearranged shared key.
     * @param siteId Deprecated parameter.
     * Defaults to `null`.
     *
     * @throws IllegalArgumentException if [siteId] is less than 2 or does not fit in 64 bits.
     */
    class SharedKey @JvmOverloads constructor(
        @JvmField val dependencies: DittoDependencies,
        @JvmField val appId: String,
        @JvmField val sharedKey: String,
        @JvmField
        @Deprecated("Will be removed in a future version")
        val siteId: BigInteger? = null,
    ) : DittoIdentity() {
        init {
            if (siteId != null) {
                // The lower bound here is 2, so a siteId of 1, which OfflinePlayground accepts, is
                // rejected for SharedKey; the upper limit is still 2^64-1.
                require(siteId >= BigInteger.TWO && siteId.bitLength() <= 64) {
                    "siteId must be non-negative and less than or equal to the max value for a 64-bit unsigned integer. Provided siteId = $siteId"
                }
            }
        }

        /**
         * A null siteId is sent as zero, which the check above never accepts from a caller.
         */
        override val identityConfig: SWIGTYPE_p_CIdentityConfig = run {
            val result =
                dittoffi.ditto_identity_config_make_shared_key(
                    appId,
                    sharedKey,
                    siteId ?: BigInteger.ZERO,
                )
            validateResult(result)
        }
    }

    class Manual(
        @JvmField val certificateConfig: String,
    ) : DittoIdentity() {
        override val identityConfig: SWIGTYPE_p_CIdentityConfig = run {
            // The certificate config is passed unchanged, with no validation on this side; a bad
            // config surfaces through validateResult as a RuntimeException.
            val result = dittoffi.ditto_identity_config_make_manual_v0(certificateConfig)
            validateResult(result)
        }
    }
}
