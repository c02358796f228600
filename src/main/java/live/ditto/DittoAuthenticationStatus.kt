/*
 * Whether the user is authenticated, plus a user id that may be null.
 */
package live.ditto

data class DittoAuthenticationStatus(
    val isAuthenticated: Boolean,
    val userId: String?,
)
