/*
 * Implements the authentication callback with empty bodies, so neither notification has any
 * effect.
 */
package live.ditto

internal class NoOpAuthenticationCallback : DittoAuthenticationCallback {
    override fun authenticationRequired(authenticator: DittoAuthenticator) {
    }

    override fun authenticationExpiringSoon(
        authenticator: DittoAuthenticator,
        secondsRemaining: Long,
    ) {
    }
}
