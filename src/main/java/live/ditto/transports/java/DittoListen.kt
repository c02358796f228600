/*
 * Groups the TCP and HTTP listener configs; as an open class it cannot be a data class, so
 * equality, hashing and cloning are written out here.
 */
package live.ditto.transports.java

open class DittoListen(
    open var tcp: DittoTcpListenConfig = DittoTcpListenConfig(),
    open var http: DittoHttpListenConfig = DittoHttpListenConfig()
) : Cloneable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val listen = other as? DittoListen
        // A null or non-DittoListen argument makes listen null, so the let block is skipped and
        // comparing null with true returns false.
        return listen?.let { tcp == it.tcp && http == it.http } == true
    }

    override fun hashCode(): Int = listOf(tcp, http).hashCode()

    public override fun clone(): DittoListen = DittoListen(
        tcp.clone(),
        http.clone()
    )
}
