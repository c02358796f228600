/*
 * Single-method callback that receives a DittoAuthenticationStatus, usable as a lambda.
 */
package live.ditto

fun interface DittoAuthenticationStatusDidChangeCallback {
    fun authenticationStatusDidChange(authenticationStatus: DittoAuthenticationStatus)
}
