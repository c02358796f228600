package live.ditto.tools.presencedegradationreporter.model

/**
 * A peer as the presence degradation reporter shows it: its key and whether it is connected.
 */
data class Peer(
    val peerKeyString: String,
    val connected: Boolean,
)
