package live.ditto

/**
 * Cleans up local SDK state on logout.
 *
 * It receives one parameter, the Ditto instance which Ditto passes to the function when logging out.
 */
fun interface DittoLogoutCleanupFn {
    /**
     * Receives the instance being logged out, so cleanup can act on its state.
     */
    fun cleanup(ditto: DittoBase)

}
