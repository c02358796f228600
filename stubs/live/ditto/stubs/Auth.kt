// Stand-in core: sign-in for online identities. The cloud's sign-in service is not rebuilt: a login with a
// non-empty token is accepted as user `<provider>:<token>`, an empty one is refused, and logout clears it.
package live.ditto.stubs

import live.ditto.internal.swig.ffi.AuthenticationStatusHandlerRust
import live.ditto.internal.swig.ffi.LoginProviderRust
import live.ditto.internal.swig.ffi.dittoffiJNI

/** A `dittoffi_authentication_status`: one snapshot, handed over to Java, which frees it. */
data class AuthStatus(val authenticated: Boolean, val userId: String?)

/** A `CLoginProvider`: the core's hold on the app's login provider director. */
class LoginProviderRef(val director: LoginProviderRust)

/** The sign-in state of one CDitto; status handlers and the login provider are told on its callback thread. */
class AuthClient(private val ditto: CDitto) {
    private var userId: String? = null
    private var loginProvider: LoginProviderRust? = null
    private val handlers = mutableListOf<AuthenticationStatusHandlerRust>()

    /** A playground identity is signed in by its token; one with authentication needs a login. */
    val status: AuthStatus
        @Synchronized get() = AuthStatus(userId != null || ditto.identity.kind == IdentityKind.ONLINE_PLAYGROUND, userId)

    /** Signs in as `<provider>:<name>`; returns 0, or 1 with a message when [name] or [secret] is empty. */
    @Synchronized fun login(provider: String?, name: String?, secret: String? = name): Int {
        if (name.isNullOrEmpty() || secret.isNullOrEmpty()) return Core.fail("Authentication failed: the token or credentials are empty.")
        userId = userId(provider, name)
        changed()
        return 0
    }

    @Synchronized fun logout(): Int {
        if (userId != null) {
            userId = null
            changed()
        }
        return 0
    }

    /** The core holds [provider] from now on and, while nobody is signed in, asks it for a login. */
    @Synchronized fun setLoginProvider(provider: LoginProviderRust) {
        loginProvider?.let { dittoffiJNI.SwigDirector_LoginProviderRust_java_release(it) }
        dittoffiJNI.SwigDirector_LoginProviderRust_java_retain(provider)
        loginProvider = provider
        if (!status.authenticated) ditto.post { dittoffiJNI.SwigDirector_LoginProviderRust_authenticationExpiring(provider, 0) }
    }

    /** Registers [handler] and tells it the current status, so a change made before it came is not missed. */
    @Synchronized fun addStatusHandler(handler: AuthenticationStatusHandlerRust) {
        dittoffiJNI.SwigDirector_AuthenticationStatusHandlerRust_java_retain(handler)
        handlers += handler
        tell(listOf(handler))
    }

    private fun changed() = tell(handlers.toList())

    /** Call with this monitor held: each handler gets a status object of its own, taken now. */
    private fun tell(to: List<AuthenticationStatusHandlerRust>) {
        val now = status
        ditto.post { to.forEach { dittoffiJNI.SwigDirector_AuthenticationStatusHandlerRust_authenticationStatusUpdated(it, Handles.put(now)) } }
    }

    /** Lets go of the directors the core held. */
    @Synchronized fun shutdown() {
        handlers.forEach { dittoffiJNI.SwigDirector_AuthenticationStatusHandlerRust_java_release(it) }
        handlers.clear()
        loginProvider?.let { dittoffiJNI.SwigDirector_LoginProviderRust_java_release(it) }
        loginProvider = null
    }

    companion object {
        fun userId(provider: String?, name: String) = "$provider:$name"

        /** The clientInfo JSON that a sign-in hands back. */
        fun clientInfo(provider: String?, name: String): String = Codec.toJson(mapOf("provider" to provider, "userId" to userId(provider, name)))
    }
}
