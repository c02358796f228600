package live.ditto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @param connectionType The type of connection for this Transport.
 * @param connecting Timestamps of when in progress connections to peers were initiated.
 * @param connected Timestamps of when connections to peers were established.
 * @param disconnecting Timestamps of when currently active connections to peers started
 * disconnecting.
 * @param disconnected Timestamps of when connections to peers were disconnected.
 */
class DittoTransportSnapshot(
    @param:JsonProperty("connection_type") @JvmField val connectionType: String,
    @JvmField val connecting: Array<Long>,
    @JvmField val connected: Array<Long>,
    @JvmField val disconnecting: Array<Long>,
    @JvmField val disconnected: Array<Long>
)
