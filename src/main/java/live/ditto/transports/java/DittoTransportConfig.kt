/*
 * Bundles connect, listen and global transport settings; clone builds a new config from the clone
 * result of each section.
 */
package live.ditto.transports.java

open class DittoTransportConfig(
    open var connect: DittoConnect = DittoConnect(),
    open var listen: DittoListen = DittoListen(),
    open var global: DittoGlobalConfig = DittoGlobalConfig(),
) : Cloneable {

    public override fun clone(): DittoTransportConfig = DittoTransportConfig(
        connect.clone(),
        listen.clone(),
        global.clone()
    )

    // Does nothing.
    open fun enableAllPeerToPeer() {}
}
