package live.ditto

import java.lang.ref.WeakReference

import live.ditto.internal.swig.ffi.LoginProviderRust

/**
 * Class which holds a weak reference to the DittoAuthenticator.
 *
 * An expiry notification that arrives while no authenticator is available
 * is cached and delivered once an authenticator is set.
 */
internal class LoginProvider(authenticator: DittoAuthenticator) : LoginProviderRust() {
    /**
     * Setting a non-null reference delivers any cached expiry to it, then clears the cache.
     */
    var authenticator: WeakReference<DittoAuthenticator>? = null
        set(value) {
            field = value
            if (value != null) {
                cachedExpiryTime?.let {
                    authenticationExpiring(it)
                }
                cachedExpiryTime = null
            }
        }

    var cachedExpiryTime: Long? = null

    /**
     * Runs after both property initializers, so the setter sees the cache as null.
     */
    init {
        this.authenticator = WeakReference(authenticator)
    }

    override fun authenticationExpiring(secondsRemaining: Long) {
        // With no live authenticator, only the latest expiry is kept.
        authenticator?.get()?.authenticationExpiring(secondsRemaining)
            ?: run { cachedExpiryTime = secondsRemaining }
    }
}
