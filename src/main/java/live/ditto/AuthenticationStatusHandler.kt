/*
 * Receives authentication status callbacks from the native layer, converts each status with
 * fromFfi and passes it to a weakly held authenticator.
 */
package live.ditto

import java.lang.ref.WeakReference
import live.ditto.internal.swig.ffi.AuthenticationStatusHandlerRust
import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_authentication_status

class AuthenticationStatusHandler(authenticator: DittoAuthenticator) :
    AuthenticationStatusHandlerRust() {
    private val authenticator: WeakReference<DittoAuthenticator> = WeakReference(authenticator)

    /**
     * If the authenticator has already been collected, the elvis yields Unit and the callback does
     * nothing.
     */
    override fun authenticationStatusUpdated(ffiAuthenticationStatus: SWIGTYPE_p_dittoffi_authentication_status) =
        authenticator.get()?.authenticationStatusUpdated(ffiAuthenticationStatus.fromFfi()) ?: Unit
}
