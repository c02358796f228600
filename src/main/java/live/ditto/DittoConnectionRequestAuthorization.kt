package live.ditto

/**
 * Enumeration of the actions users can take in response to a [DittoConnectionRequest].
 */
enum class DittoConnectionRequestAuthorization {
    /**
     * Allow the connection to occur.
     */
    Allow,

    /**
     * Do not allow the connection to occur.
     */
    Deny,
}
