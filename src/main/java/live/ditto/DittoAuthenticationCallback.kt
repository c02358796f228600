/*
 * Callbacks for authentication being required, expiring in a given number of seconds, or changing
 * status; the last one does nothing by default.
 */
package live.ditto

interface DittoAuthenticationCallback {
    fun authenticationRequired(authenticator: DittoAuthenticator)
    fun authenticationExpiringSoon(authenticator: DittoAuthenticator, secondsRemaining: Long)
    fun authenticationStatusDidChange(authenticator: DittoAuthenticator) {}
}
