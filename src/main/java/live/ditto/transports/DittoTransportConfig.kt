/*
 * Adds a peer-to-peer section, serialized under the JSON key peer_to_peer, to the Java transport
 * configuration it extends, and builds deep copies section by section.
 */
package live.ditto.transports

import com.fasterxml.jackson.annotation.JsonProperty
import live.ditto.transports.java.DittoGlobalConfig

@Suppress("MaxLineLength")
data class DittoTransportConfig(
    @JsonProperty("peer_to_peer")
    var peerToPeer: DittoPeerToPeer = DittoPeerToPeer(),
    override var connect: live.ditto.transports.java.DittoConnect = live.ditto.transports.java.DittoConnect(),
    override var listen: live.ditto.transports.java.DittoListen = live.ditto.transports.java.DittoListen(),
    override var global: DittoGlobalConfig = DittoGlobalConfig(),
) : live.ditto.transports.java.DittoTransportConfig(connect, listen, global),
    Cloneable {
    /**
     * Only the three peer-to-peer transports are switched on; the connect, listen and global
     * settings are left as they were.
     */
    override fun enableAllPeerToPeer() {
        peerToPeer.bluetoothLe.enabled = true
        peerToPeer.lan.enabled = true
        peerToPeer.wifiAware.enabled = true
    }

    /**
     * Builds a new instance from each section's clone() result instead of passing the same section
     * objects to the copy.
     */
    override fun clone(): DittoTransportConfig =
        DittoTransportConfig(
            peerToPeer = peerToPeer.clone(),
            connect = connect.clone(),
            listen = listen.clone(),
            global = global.clone(),
        )
}
