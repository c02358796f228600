/*
 * Describes one peer on the network as a data class. Several secondary constructors map older
 * argument orders onto the primary constructor, filling absent metadata with empty maps and always
 * storing 0 for queryOverlapGroup. The peer key is held twice, as raw bytes and as a "pk"-prefixed
 * base64 string. The two extension functions at the bottom convert between these forms, so any
 * constructor given only one form derives the other. equals and hashCode are written by hand so
 * the byte array is compared by content rather than by reference.
 */
package live.ditto

/**
 * Represents the state of a peer on the Ditto network
 */
data class DittoPeer @InternalDittoAPI constructor(
    val address: DittoAddress,
    val connections: List<DittoConnection>,
    val deviceName: String,
    val dittoSdkVersion: String? = null,
    val isCompatible: Boolean? = null,
    val isConnectedToDittoCloud: Boolean,
    val identityServiceMetadata: Map<String, Any?> = emptyMap(),
    val os: String? = null,
    @Deprecated("Use peerKeyString instead.", replaceWith = ReplaceWith("peerKeyString"))
    val peerKey: ByteArray,
    val peerKeyString: String,
    val peerMetadata: Map<String, Any?> = emptyMap(),
    @Deprecated("Query overlap groups have been phased out, this property always returns 0.")
    val queryOverlapGroup: Int = 0
) {
    /**
     * Builds a peer from a raw byte key and derives peerKeyString with toKeyString. The
     * queryOverlapGroup argument is not forwarded; the stored value is 0, matching the property's
     * deprecation note, and both metadata maps start empty.
     */
    @Deprecated(
        "Use peerKeyString constructor variant instead.",
        ReplaceWith(
            expression = "DittoPeer(address = address, peerKeyString = peerKeyString, deviceName = deviceName, connections = connections, os = os, isConnectedToDittoCloud = isConnectedToDittoCloud, isCompatible = isCompatible, dittoSdkVersion = dittoSdkVersion, queryOverlapGroup = queryOverlapGroup)"
        )
    )
    /**
     * The opt-in is needed because the primary constructor it delegates to is marked
     * InternalDittoAPI.
     */
    @OptIn(InternalDittoAPI::class)
    constructor(
        address: DittoAddress,
        peerKey: ByteArray,
        deviceName: String,
        connections: List<DittoConnection>,
        os: String?,
        isConnectedToDittoCloud: Boolean,
        isCompatible: Boolean?,
        dittoSdkVersion: String?,
        queryOverlapGroup: Int
    ) : this(
        address,
        connections,
        deviceName,
        dittoSdkVersion,
        isCompatible,
        isConnectedToDittoCloud,
        emptyMap(),
        os,
        peerKey,
        peerKey.toKeyString(),
        emptyMap(),
        0
    )

    /**
     * Works from the string form, decoding it with decodePeerKey so peerKey and peerKeyString
     * describe the same key. The two public string constructors below delegate here.
     */
    @InternalDittoAPI
    constructor(
        address: DittoAddress,
        peerKeyString: String,
        deviceName: String,
        connections: List<DittoConnection>,
        os: String?,
        isConnectedToDittoCloud: Boolean,
        isCompatible: Boolean?,
        dittoSdkVersion: String?,
        queryOverlapGroup: Int,
        peerMetadata: Map<String, Any?> = emptyMap(),
        identityServiceMetadata: Map<String, Any?> = emptyMap()
    ) : this(
        address,
        connections,
        deviceName,
        dittoSdkVersion,
        isCompatible,
        isConnectedToDittoCloud,
        identityServiceMetadata,
        os,
        peerKeyString.decodePeerKey(),
        peerKeyString,
        peerMetadata,
        0
    )

    /**
     * Delegates with both metadata maps empty.
     */
    @OptIn(InternalDittoAPI::class)
    constructor(
        address: DittoAddress,
        peerKeyString: String,
        deviceName: String,
        connections: List<DittoConnection>,
        os: String?,
        isConnectedToDittoCloud: Boolean,
        isCompatible: Boolean?,
        dittoSdkVersion: String?,
        queryOverlapGroup: Int
    ) : this(
        address,
        peerKeyString,
        deviceName,
        connections,
        os,
        isConnectedToDittoCloud,
        isCompatible,
        dittoSdkVersion,
        queryOverlapGroup,
        emptyMap(),
        emptyMap()
    )

    /**
     * Delegates with peerMetadata kept and identityServiceMetadata empty.
     */
    @OptIn(InternalDittoAPI::class)
    constructor(
        address: DittoAddress,
        peerKeyString: String,
        deviceName: String,
        connections: List<DittoConnection>,
        os: String?,
        isConnectedToDittoCloud: Boolean,
        isCompatible: Boolean?,
        dittoSdkVersion: String?,
        queryOverlapGroup: Int,
        peerMetadata: Map<String, Any?>
    ) : this(
        address,
        peerKeyString,
        deviceName,
        connections,
        os,
        isConnectedToDittoCloud,
        isCompatible,
        dittoSdkVersion,
        queryOverlapGroup,
        peerMetadata,
        emptyMap()
    )

    // peerKey is compared by content; queryOverlapGroup is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes also rejects null, since other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false
        other as DittoPeer
        if (address != other.address) return false
        if (connections != other.connections) return false
        if (deviceName != other.deviceName) return false
        if (dittoSdkVersion != other.dittoSdkVersion) return false
        if (identityServiceMetadata != other.identityServiceMetadata) return false
        if (isCompatible != other.isCompatible) return false
        if (isConnectedToDittoCloud != other.isConnectedToDittoCloud) return false
        if (os != other.os) return false
        // ByteArray's own equals compares references, so two peers built from separate arrays with
        // the same bytes would otherwise be unequal.
        if (!peerKey.contentEquals(other.peerKey)) return false
        if (peerKeyString != other.peerKeyString) return false
        if (peerMetadata != other.peerMetadata) return false
        return true
    }

    /**
     * Uses the same fields as equals, leaving out queryOverlapGroup, so peers that are equal
     * always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + connections.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + (dittoSdkVersion?.hashCode() ?: 0)
        result = 31 * result + identityServiceMetadata.hashCode()
        result = 31 * result + (isCompatible?.hashCode() ?: 0)
        result = 31 * result + isConnectedToDittoCloud.hashCode()
        result = 31 * result + (os?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals used in equals; a reference-based hash would
        // break hash-based collections.
        result = 31 * result + peerKey.contentHashCode()
        result = 31 * result + peerKeyString.hashCode()
        result = 31 * result + peerMetadata.hashCode()
        return result
    }
}

/**
 * Prepends the two-character marker "pk" to the base64 text of the key bytes; decodePeerKey
 * reverses this.
 */
internal fun ByteArray.toKeyString(): String {
    return "pk" + base64Encode(this)
}

internal fun String.decodePeerKey(): ByteArray {
    // Drops exactly two characters without checking that they are "pk"; a string shorter than two
    // characters becomes empty.
    val noPkString = this.drop(2)
    return base64Decode(noPkString)
}
