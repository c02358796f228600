/*
 * Parses a JSON peer report into remote-peer objects. It reads the local peer's id and then walks
 * the "peers" array, skipping the entry with that id. Each other entry builds an address from its
 * decimal siteId and optional pubkey byte list, plus its network id, device name and os. A missing
 * required key makes the JSON library throw.
 */
package live.ditto

import java.math.BigInteger
import org.json.JSONObject

@Deprecated("DittoPeerV2Parser has been replaced with Presence", replaceWith = ReplaceWith("Presence"))
internal class DittoPeerV2Parser {

    companion object {

        fun parseJSON(json: String): List<DittoRemotePeerV2> {
            val peers = mutableListOf<DittoRemotePeerV2>()
            val jo = JSONObject(json)
            val localPeer = jo.getLong("localPeer")
            val remotePeers = jo.getJSONArray("peers")
            for (i in 0 until remotePeers.length()) {
                val peerV2Json = remotePeers.getJSONObject(i)
                val peerID = peerV2Json.getLong("id")
                // Leaves out the local device, so the result lists remote peers only.
                if (peerID != localPeer) {
                    val siteID = peerV2Json.getString("siteId")
                    // An absent "pubkey" array leaves the key empty rather than failing.
                    var pubkey = byteArrayOf()
                    val pubkeyArray = peerV2Json.optJSONArray("pubkey")
                    if (pubkeyArray != null) {
                        pubkey = ByteArray(pubkeyArray.length())
                        for (j in 0 until pubkeyArray.length()) {
                            // Each element must already be an Int or the cast throws; masking
                            // keeps the low eight bits, so 200 becomes the byte -56.
                            pubkey[j] = ((pubkeyArray[j] as Int) and 0xff).toByte()
                        }
                    }
                    // The BigInteger(String) constructor reads siteId as a decimal number and
                    // throws NumberFormatException on any other text.
                    val address = DittoAddress(BigInteger(siteID), pubkey)
                    val peer = DittoRemotePeerV2(
                            address = address,
                            networkId = peerID,
                            deviceName = peerV2Json.getString("deviceName"),
                            os = peerV2Json.getString("os")
                    )
                    peers.add(peer)
                }
            }
            return peers
        }
    }
}
