package live.ditto

/**
 * State information about a connection between two peers
 *
 * The present protocol has only one-to-one connections between peers, but this
 * structure is used to support any future update exceeding that.
 */
data class DittoConnection(
    /**
     * A unique identifier for this connection.
     */
    val id: String,

    /**
     * The public key identifier for the first peer of this connection
     */
     @Deprecated(level = DeprecationLevel.WARNING, message = "Use peerKeyString1 instead", replaceWith = ReplaceWith("peerKeyString1"))
    val peer1: ByteArray,

    /**
     * The public key identifier for the second peer of this connection
     */
    @Deprecated(level = DeprecationLevel.WARNING, message = "Use peerKeyString2 instead", replaceWith = ReplaceWith("peerKeyString2"))
    val peer2: ByteArray,

    /**
     * The peer key for the first peer.
     */
    val peerKeyString1: String,

    /**
     * The peer key for the second peer.
     */
    val peerKeyString2: String,

    /**
     * The type of wireless connection between the two peer devices.
     */
    val connectionType: DittoConnectionType,

    /**
     * The approximate distance, in meters, between the two peers.
     *
     * Only available for Bluetooth Low Energy LE connections, msy work for connections
     * between Apple devices over P2P Wi-Fi.
     */
    val approximateDistanceInMeters: Double?,

) {
    /**
     * Derives the key strings from the byte arrays so that both forms of each peer key are always
     * filled.
     */
    @Deprecated(message = "Use constructor variant taking peer key strings instead.")
    constructor(id: String, peer1: ByteArray, peer2: ByteArray, connectionType: DittoConnectionType, approximateDistanceInMeters: Double?):
            this(
                id = id,
                peer1 = peer1,
                peer2 = peer2,
                peerKeyString1 = peer1.toKeyString(),
                peerKeyString2 = peer2.toKeyString(),
                connectionType = connectionType,
                approximateDistanceInMeters = approximateDistanceInMeters
            )

    /**
     * Decodes the key strings back into bytes so the deprecated peer1 and peer2 fields are still
     * set.
     */
    constructor(id: String, peerKeyString1: String, peerKeyString2: String, connectionType: DittoConnectionType, approximateDistanceInMeters: Double?)
            : this (
        id = id,
        peer1 = peerKeyString1.decodePeerKey(),
        peer2 = peerKeyString2.decodePeerKey(),
        peerKeyString1 = peerKeyString1,
        peerKeyString2 = peerKeyString2,
        connectionType = connectionType,
        approximateDistanceInMeters = approximateDistanceInMeters
    )

    /**
     * Equality skips the peer1 and peer2 byte arrays and compares the key strings instead. The
     * generated data class version would compare those arrays by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DittoConnection

        if (id != other.id) return false
        if (!peerKeyString1.contentEquals(other.peerKeyString1)) return false
        if (!peerKeyString2.contentEquals(other.peerKeyString2)) return false
        if (connectionType != other.connectionType) return false
        if (approximateDistanceInMeters != other.approximateDistanceInMeters) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal connections get equal hash codes. A
     * null distance contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + peerKeyString1.hashCode()
        result = 31 * result + peerKeyString2.hashCode()
        result = 31 * result + connectionType.hashCode()
        result = 31 * result + (approximateDistanceInMeters?.hashCode() ?: 0)
        return result
    }
}
