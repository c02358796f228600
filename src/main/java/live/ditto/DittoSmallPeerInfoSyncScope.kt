package live.ditto

import live.ditto.internal.swig.ffi.DittoSmallPeerInfoSyncScope_t

/**
 * The sync scope for a small peer info item.
 */
enum class DittoSmallPeerInfoSyncScope(val nativeValue: DittoSmallPeerInfoSyncScope_t) {
    /**
     * Sync scope that allows small peer info to be synced only with big peers.
     */
    BigPeerOnly(DittoSmallPeerInfoSyncScope_t.DITTO_SMALL_PEER_INFO_SYNC_SCOPE_BIG_PEER_ONLY),

    /**
     * Sync scope that allows small peer info to be synced only with peers in a local network.
     */
    LocalPeerOnly(DittoSmallPeerInfoSyncScope_t.DITTO_SMALL_PEER_INFO_SYNC_SCOPE_LOCAL_PEER_ONLY),
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;

    companion object {
        /**
         * Returns the corresponding [DittoSmallPeerInfoSyncScope] for the given [scope].
         *
         * @param scope The native [DittoSmallPeerInfoSyncScope_t] to convert.
         * @return The corresponding [DittoSmallPeerInfoSyncScope].
         */
        fun fromValue(scope: DittoSmallPeerInfoSyncScope_t): DittoSmallPeerInfoSyncScope {
            // The when is over a native type, so an else branch is needed. An unmatched value
            // throws UnknownSyncScope instead of falling back to a default. A new enum entry needs
            // a branch here too.
            return when (scope) {
                DittoSmallPeerInfoSyncScope_t.DITTO_SMALL_PEER_INFO_SYNC_SCOPE_BIG_PEER_ONLY -> BigPeerOnly
                DittoSmallPeerInfoSyncScope_t.DITTO_SMALL_PEER_INFO_SYNC_SCOPE_LOCAL_PEER_ONLY -> LocalPeerOnly
                else -> throw DittoError.ValidationError(DittoError.ValidationErrorReason.UnknownSyncScope("Unknown DittoSmallPeerInfoSyncScope_t value: $scope"))
            }
        }
    }
}
