/*
 * Holds one enabled flag; clone copies it into a new instance.
 */
package live.ditto.transports.java

data class DittoWifiAwareConfig(
    var enabled: Boolean = false
) : Cloneable {

    public override fun clone(): DittoWifiAwareConfig = DittoWifiAwareConfig(enabled)
}
