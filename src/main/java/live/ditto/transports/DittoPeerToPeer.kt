package live.ditto.transports

import com.fasterxml.jackson.annotation.JsonProperty

import live.ditto.transports.java.DittoLanConfig
import live.ditto.transports.java.DittoWifiAwareConfig

/**
 * P2P sync configuration for the [live.ditto.Ditto] peer.
 */
data class DittoPeerToPeer(
    @JsonProperty("bluetooth_le")
    var bluetoothLe: DittoBluetoothLeConfig = DittoBluetoothLeConfig(),
    var lan: DittoLanConfig = DittoLanConfig(),
    @JsonProperty("wifi_aware")
    var wifiAware: DittoWifiAwareConfig = DittoWifiAwareConfig(),
) : Cloneable {

    /**
     * Creates a deep copy of this `DittoPeerToPeer` instance.
     * @return A new `DittoPeerToPeer` instance with identical configuration.
     */
    public override fun clone(): DittoPeerToPeer {
        // The data-class copy() would share the three config objects between copies. Each one is
        // cloned here instead.
        return DittoPeerToPeer(
            bluetoothLe = bluetoothLe.clone(),
            lan = lan.clone(),
            wifiAware = wifiAware.clone(),
        )
    }
}
