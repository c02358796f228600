package live.ditto

import java.io.Closeable
import java.lang.ref.WeakReference
import kotlin.concurrent.thread
import live.ditto.DittoError.AuthenticationErrorReason.FailedToAuthenticate
import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_authentication_status
import live.ditto.internal.swig.ffi.dittoffi

/**
 * An object that manages the authentication process of the Ditto instance.
 */
class DittoAuthenticator(
    private var weakDitto: WeakReference<DittoBase>? = null,
    /**
     * :nodoc:
     */
    internal val callback: DittoAuthenticationCallback,
) {
    private val observerManager: DittoObserverManager = DittoObserverManager()

    /**
     * The current authentication status.
     */
    var status: DittoAuthenticationStatus =
        DittoAuthenticationStatus(
            isAuthenticated = false,
            userId = null,
        )
        internal set

    init {
        // This runs without an event, so the construction callback is never told about the initial
        // status. If there is no live Ditto instance or handle, the default stays: not
        // authenticated, with a null userID.
        update(false)
    }

    @Deprecated("Use the `login` method that provides access to the clientInfo JSON string in the completion lambda instead.")
    fun loginWithToken(
        token: String,
        provider: String,
        completion: (DittoError?) -> Unit,
    ) {
        // If the Ditto instance has been collected or has no handle, nothing runs and the
        // completion is never called. Otherwise the native call blocks on a new thread, so the
        // completion also runs on that thread, not the caller's.
        weakDitto?.get()?.dittoHandleWrapper?.ifNonNull { dittoHandle ->
            thread {
                val status =
                    dittoffi.ditto_auth_client_login_with_token(
                        dittoHandle,
                        token,
                        provider,
                    )
                // A status of zero means success. Any other value is reported as the same
                // FailedToAuthenticate error.
                if (status == 0) {
                    completion(null)
                } else {
                    completion(DittoError.AuthenticationError(FailedToAuthenticate))
                }
            }
        }
    }

    /**
     * Authenticate Ditto using a JWT token provided by your authentication service. This method is
     * non-blocking and will not throw an error if unsuccessful. To check whether your authentication
     * request was successful or not, please refer to your authentication provider, or check
     * [DittoAuthenticationStatus].
     *
     * When using [login], to learn whether authentication was successful, note that the method accepts
     * a completion parameter. This completion handler is responsible for handling the response from
     * the login attempt. Additionally, consider checking [observeStatus] or set a
     * [DittoAuthenticationCallback] on init to monitor authentication status.
     *
     * Providing an Ditto SDK token:
     * ```
     * val sdkToken = "YOUR_TOKEN_HERE"
     * val provider = "local" // This must align with the name of the auth provider
     * ditto.auth.login(sdkToken, provider) { clientInfo, error ->
     *     if (error == null) {
     *         // Handle login success
     *     } else {
     *         // Handle error
     *     }
     * }
     * ```
     *
     * Note: Calling this method does *not* guarantee that Ditto will authenticate and sync successfully. There are a number of reasons why authentication might fail, including issues with the provided token or network connectivity issues.
     *
     * @param token The token to be used for authentication.
     * @param provider The provider to be used for authentication.
     * @param completion The completion handler to be called when the authentication process finishes.
     * Note that Ditto may still be unable to authenticate and sync if the token is invalid or the
     * device lacks a network connection.
     */
    fun login(
        token: String,
        provider: String,
        completion: (String?, DittoError?) -> Unit,
    ) {
        // As with the other login calls, a missing Ditto instance or handle means the completion
        // is never invoked. The completion runs on the spawned thread.
        weakDitto?.get()?.dittoHandleWrapper?.ifNonNull { dittoHandle ->
            thread {
                val result =
                    dittoffi.ditto_auth_client_login_with_token_and_feedback(
                        dittoHandle,
                        token,
                        provider,
                    )
                // The clientInfo string from the native result is passed on failure as well as on
                // success, so callers may get it alongside an error.
                if (result.status_code == 0) {
                    completion(result.c_string, null)
                } else {
                    completion(
                        result.c_string,
                        DittoError.AuthenticationError(FailedToAuthenticate),
                    )
                }
            }
        }
    }

    /**
     * Authenticate Ditto using username and password credentials provided by your authentication provider.
     *
     * @param username The username to be used for authentication.
     * @param password The password to be used for authentication.
     * @param provider The provider to be used for authentication.
     * @param completion The completion handler to be called when the authentication process finishes.
     * Note that Ditto may still be unable to authenticate and sync if the credentials are invalid or
     * the device lacks a network connection.
     */
    fun loginWithCredentials(
        username: String,
        password: String,
        provider: String,
        completion: (DittoError?) -> Unit,
    ) {
        // Like the token login, this does nothing, and never calls the completion, when there is
        // no live Ditto instance or handle.
        weakDitto?.get()?.dittoHandleWrapper?.ifNonNull { dittoHandle ->
            thread {
                val status =
                    dittoffi.ditto_auth_client_login_with_credentials(
                        dittoHandle,
                        username,
                        password,
                        provider,
                    )
                if (status == 0) {
                    completion(null)
                } else {
                    completion(DittoError.AuthenticationError(FailedToAuthenticate))
                }
            }
        }
    }

    /**
     * Login to Ditto using an authentication token provided by an external auth provider.
     *
     * @param token The token to be used for authentication.
     * @param provider The provider to be used for authentication.
     * @param completionCallback This callback is responsible for handling the response from the
     *                           login attempt.
     */
    @Deprecated("Use the `login` method that provides access to the clientInfo JSON string in the completion callback instead.")
    fun loginWithToken(
        token: String,
        provider: String,
        completionCallback: DittoLoginCompletionCallback,
    ) {
        // This Java-friendly overload forwards to the deprecated lambda version, so it has the
        // same threading and no-callback behaviour.
        return this.loginWithToken(token, provider) { errOpt -> completionCallback.callback(errOpt) }
    }

    /**
     * Authenticate Ditto using an SDK token provided by your authentication service.
     *
     * @param token The token to be used for authentication.
     * @param provider The provider to be used for authentication.
     * @param completionCallback This callback is responsible for handling the response from the
     *                           login attempt.
     */
    fun login(
        token: String,
        provider: String,
        completionCallback: DittoLoginCallback,
    ) {
        return this.login(token, provider) { clientInfo, errOpt ->
            completionCallback.callback(clientInfo ?: "", errOpt)
        }
    }

    /**
     * Authenticate Ditto using username and password credentials.
     *
     * @param username The username to be used for authentication.
     * @param password The password to be used for authentication.
     * @param provider The provider to be used for authentication.
     * @param completionCallback This callback is responsible for handling the response from the
     *                           login attempt.
     */
    fun loginWithCredentials(
        username: String,
        password: String,
        provider: String,
        completionCallback: DittoLoginCompletionCallback,
    ) {
        return this.loginWithCredentials(
            username,
            password,
            provider,
        ) { errOpt -> completionCallback.callback(errOpt) }
    }

    /**
     * Logs out of your current Ditto instance and stops sync.
     *
     * No data sync may occur following logout until new login credentials are successfully used
     * to re-authenticate this `Ditto` instance in a separate call to [login]. If you are reusing a
     * `Ditto` instance after a logout, you **MUST** restart sync by calling [DittoBase.startSync].
     *
     * @param cleanupFn optional function invoked with the Ditto instance after sync has been stopped
     */
    fun logout(cleanupFn: ((DittoBase) -> Unit)? = null) {
        // A null reference and a collected referent are logged differently: a warning for the
        // first and a debug line for the second. In both cases logout, stopSync and the status
        // refresh are skipped.
        weakDitto?.let {
            it.get()?.let { ditto ->
                ditto.dittoHandleWrapper.ifNonNull { dittoHandle ->
                    dittoffi.ditto_auth_client_logout(
                        dittoHandle,
                    )
                }
                // Sync is stopped even when the handle is null and the native logout call was
                // skipped.
                ditto.stopSync()
                // The cleanup runs only after sync has stopped, so it never sees a syncing
                // instance.
                cleanupFn?.invoke(ditto)
                // The status is refreshed last and with an event, so observers learn the
                // post-logout state after the cleanup has finished.
                update(true)
            } ?: run {
                DittoLog.d(TAG, "Weak Ditto in authenticator is pointing to null")
            }
        } ?: run {
            DittoLog.w(TAG, "Unable to logout. An internal weak reference no longer points to a live object.")
        }
    }

    /**
     * Logs out of your current Ditto instance and stops sync.
     *
     * No data sync may occur following logout until new login credentials are successfully used
     * to re-authenticate this `Ditto` instance in a separate call to [login]. If you are reusing a
     * `Ditto` instance after a logout, you **MUST** restart sync by calling [DittoBase.startSync].
     *
     * @param cleanupFn invoked with the Ditto instance after sync has been stopped
     */
    fun logout(cleanupFn: DittoLogoutCleanupFn) {
        // A nullable function type, so this reaches the overload above instead of calling itself.
        val cleanup: ((DittoBase) -> Unit)? = { ditto -> cleanupFn.cleanup(ditto) }
        logout(cleanup)
    }

    /**
     * Registers a callback that is notified whenever the authentication status changes.
     *
     * @param callback A function which receives a notification when auth status changes.
     * @return the registered observer as a [Closeable].
     */
    fun observeStatus(callback: (DittoAuthenticationStatus) -> Unit): Closeable {
        // The observer is added before it is returned, so a status change right after this call
        // can already reach the callback.
        val observer = DittoAuthenticatorObserver(observerManager, callback)
        observerManager.addObserver(observer)
        return observer
    }

    /**
     * Registers a callback that is notified whenever the authentication status changes.
     *
     * @param callback A function which receives a notification when auth status changes.
     * @return the registered observer as a [Closeable].
     */
    fun observeStatus(callback: DittoAuthenticationStatusDidChangeCallback): Closeable {
        return this.observeStatus { authenticationStatus ->
            callback.authenticationStatusDidChange(authenticationStatus)
        }
    }

    /**
     * :nodoc:
     */
    internal fun authenticationExpiring(secondsRemaining: Long) {
        // A value of zero or less means the credentials have already expired. For example, 0 calls
        // authenticationRequired, while 30 calls authenticationExpiringSoon with 30.
        if (secondsRemaining <= 0) {
            callback.authenticationRequired(this)
        } else {
            callback.authenticationExpiringSoon(this, secondsRemaining)
        }
    }

    /**
     * :nodoc:
     */
    internal fun authenticationStatusUpdated(authenticationStatus: DittoAuthenticationStatus) {
        // The status is always stored, but the callback and observers fire only when the new value
        // differs from the previous one. Repeating the same status therefore stays silent.
        val previousStatus = status
        // The status is assigned before notifying, so a callback that reads status sees the new
        // value.
        this.status = authenticationStatus
        if (previousStatus != authenticationStatus) {
            callback.authenticationStatusDidChange(this)
            // setChanged is called before notifyObservers, and this order is kept for the observer
            // manager.
            observerManager.setChanged()
            observerManager.notifyObservers(status)
        }
    }

    /**
     * withEvent false replaces the status without notifying, which is used during construction.
     * withEvent true goes through the change-detection path. With no live instance or handle the
     * status is left untouched.
     */
    private fun update(withEvent: Boolean) {
        weakDitto?.get()?.dittoHandleWrapper?.ifNonNull { dittoHandle ->
            val isAuthenticated = dittoffi.ditto_auth_client_is_web_valid(dittoHandle) != 0
            val userID = dittoffi.ditto_auth_client_user_id(dittoHandle)
            val newStatus =
                DittoAuthenticationStatus(
                    isAuthenticated = isAuthenticated,
                    userId = userID,
                )
            if (withEvent) {
                authenticationStatusUpdated(newStatus)
            } else {
                status = newStatus
            }
        }
    }

    companion object {
        private const val TAG = "DittoAuthenticator"
    }
}


// Reads the native status and frees it; the receiver must not be used afterwards.
internal fun SWIGTYPE_p_dittoffi_authentication_status.fromFfi(): DittoAuthenticationStatus =
    DittoAuthenticationStatus(
        dittoffi.dittoffi_authentication_status_is_authenticated(this),
        dittoffi.dittoffi_authentication_status_user_id(this),
    ).also { dittoffi.dittoffi_authentication_status_free(this) }
