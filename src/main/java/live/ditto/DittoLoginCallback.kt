package live.ditto

/**
 * The default empty body lets implementers skip overriding. clientInfoJSON is always non-null,
 * even when error is set.
 */
interface DittoLoginCallback {
    /**
     * For use when logging in with an Authentication mode which uses `external` auth.
     *
     * It is passed the result of the Ditto authentication service determining whether
     * authentication was successful, and will include `clientInfo` when the auth service responds with any
     * developer-defined JSON
     *
     * Example usage:
     *
     * loginWithProvider("AuthProvider", new DittoLoginCallback() {
     * public void callback(@NotNull String clientInfoJSON, @Nullable DittoError error) {
     * // log in, or handle error
     * }
     * });
     *
     * @param clientInfoJSON a String representation of a JSON object, this is the return value of a consumer's auth service, if there was no error.
     * @param error a DittoError containing the error, if there was one.
     */
    fun callback(clientInfoJSON: String, error: DittoError?) {}
}
