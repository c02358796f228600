/*
 * Holds a sync subscription's query and its CBOR arguments, with only a weak reference to Ditto.
 * The first close marks it closed under a lock and asks Ditto's sync to unregister it.
 */
package live.ditto

import java.io.Closeable
import java.lang.ref.WeakReference

import live.ditto.internal.getMethodName

class DittoSyncSubscription internal constructor(
    ditto: Ditto,
    @JvmField val queryString: String,
    @JvmField val queryArguments: Map<String, Any>? = null,
    internal val queryArgumentsCbor: ByteArray? = null
) : Closeable {

    companion object {
        private const val TAG = "DittoSyncSubscription"
    }

    private val weakDitto = WeakReference(ditto)
    internal val ditto: Ditto
        get() = weakDitto.get() ?: throw DittoError.FatalError(
            """
            Failure getting reference to Ditto in $TAG.${getMethodName()}
            """.trimIndent()
        )

    var isClosed: Boolean = false
        private set

    override fun close() {
        var wasClosed = false
        synchronized(this) {
            wasClosed = isClosed
            isClosed = true
        }
        if (!wasClosed) {
            // If Ditto has been collected, nothing is unregistered, but isClosed still reads true.
            weakDitto.get()?.sync?.unregisterSubscription(this)
        }
    }
}
