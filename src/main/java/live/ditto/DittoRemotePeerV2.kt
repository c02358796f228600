/*
 * Deprecated data class describing a remote peer; queryOverlapGroup defaults to 0 and is
 * deprecated as well.
 */
package live.ditto

@Deprecated(message="DittoRemotePeerV2 has been replaced with DittoPeer", replaceWith = ReplaceWith("DittoPeer"))
public data class DittoRemotePeerV2 (
    public val address: DittoAddress,
    public val networkId: Long,
    public val deviceName: String,
    public val os: String,
    @Deprecated(message="Query overlap groups have been phased out, this property always returns 0.")
    public val queryOverlapGroup: Long = 0
)
