package live.ditto

/**
 * A callback that can be used to provide immediate feedback about whether a connection should be
 * accepted or rejected.
 */
interface DittoConnectionRequestHandlerCallback {

    /**
     * Called whenever a connection request is received. This method is called on Ditto's internal
     * processing queue. Although this method is not required to return immediately, returning
     * as expediently as possible is recommended. Immediately returning
     * [DittoConnectionRequestAuthorization.Allow] or [DittoConnectionRequestAuthorization.Deny]
     * may make more sense for some applications depending on how quickly a decision can be made
     *
     * @param connectionRequest The connection request
     */
    fun connect(connectionRequest: DittoConnectionRequest): DittoConnectionRequestAuthorization
}
