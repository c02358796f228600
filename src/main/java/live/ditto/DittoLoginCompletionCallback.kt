package live.ditto

/**
 * Default empty body. A null error means the login request succeeded.
 */
interface DittoLoginCompletionCallback {
    /**
     * It is passed the result of the Ditto authentication service determining whether
     * authentication was successful.
     *
     * You might use this to show a loading indicator or screen until the request is complete.
     *
     * @param error a DittoError containing the error, if there was one.
     */
    fun callback(error: DittoError?) {}
}
