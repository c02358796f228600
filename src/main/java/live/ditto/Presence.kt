package live.ditto

import com.fasterxml.jackson.core.type.TypeReference
import java.io.Closeable
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.text.Charsets
import kotlinx.coroutines.runBlocking
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.dittoffi

/**
 * A `DittoPresence` instance that can be used to retrieve peers and their observed connection state
 */

public class Presence(private val dittoHandle: DittoHandleWrapper): Closeable {

    private var internalRequestHandler: InternalConnectionRequestHandler? = null
    /**
     * Observers are held weakly, so a caller must keep the returned observer reachable to keep
     * receiving updates; collected entries stay here until the next removeObserver.
     */
    private var observers: MutableList<WeakReference<PresenceObserver>> = mutableListOf()
    private val callbacks = InternalPresenceCallbacks(dittoHandle, this::onPresenceUpdate)

    private fun onPresenceUpdate(graph: DittoPresenceGraph) {

        // Holding the lock keeps observe and removeObserver from changing the list mid-iteration;
        // handlers run while this lock is held.
        synchronized(this) {
            if (!observers.isEmpty()) {
                for (reference in observers) {
                    // Observers that were already collected are skipped.
                    reference.get()?.handler?.invoke(graph)
                }
            }
        }
    }

    companion object {
        private const val TAG = "Presence"
        const val peerMetadataMaxSizeInBytes = 4096
    }

    /**
     * Stop observing presence, free resources.
     */
    public override fun close() {
        synchronized(this) {
            callbacks.close()
        }
        DittoLog.d(TAG, "Presence callbacks stopped")
    }

    /**
     * Once object is unreachable --> stop the observer
     */
    public fun finalize() {
        // Closing from the finalizer stops the native callbacks even if close was never called.
        this.close()
    }

    /**
     * A representation of the connections that we are aware of between ourself and other peers or between peers, including ourself.
     */
    public fun getGraph(): DittoPresenceGraph {

        // The native call returns the graph as JSON; a null result fails here with a
        // NullPointerException.
        return this.dittoHandle.withUnwrapped { dittoHandlePointer ->
            val resultJson = dittoffi.ditto_presence_v3(dittoHandlePointer)!!

            try {
                jsonObjectMapper.readValue(resultJson, object : TypeReference<DittoPresenceGraph>() {})
            } catch (e: IOException) {
                throw DittoError.PresenceError(DittoError.PresenceErrorReason.FailedToDecodeJson( e ))
            }
        }
    }

    /**
     * Register a handler that will receive updates when the presence state changes
     * The update contains a representation of the `DittoPresenceGraph` which represents the Presence graph.
     */
    public fun observe(handler: (DittoPresenceGraph) -> Unit) : DittoPresenceObserver {
        // Note: when this PresenceObserver dies, the callback weakref dies as well :)
        val observer = PresenceObserver(handler, this);

        synchronized(this) {
            observers.add(WeakReference(observer))

            // The native callbacks start only when the list goes from empty to one entry; later
            // observers share the same stream.
            if (observers.size == 1) {
                callbacks.start()
            }
        }
        return observer
    }

    /**
     * Register a handler that will receive updates when the presence state changes
     * The update contains a representation of the `DittoPresenceGraph` which represents the presence graph.
     */
    public fun observe(callback: DittoPresenceObserverCallback) : DittoPresenceObserver {

        return observe { update -> callback.update(update) }
    }

    /**
     * Besides the target, this also prunes references whose observers were collected.
     */
    internal fun removeObserver(target: DittoPresenceObserver) {

        synchronized(this) {
            observers.removeAll{ mayObserver ->
                val actualObserver = mayObserver.get() // Late binding to avoid reference cycle.
                actualObserver == null || actualObserver == target
            }

            // Stopping only when nothing is left, including dead references, keeps updates flowing
            // while any observer remains.
            if (observers.isEmpty()) {
                callbacks.stop()
            }
        }
    }

    /**
     * You can set optional metadata for your local peer. This data can be used to identify and describe clients on the mesh Presence graph. For instance, user may want to identify peers by a certain name, and then filter out which peers to connect to on a Presence graph.
     */
    @Throws(DittoError::class)
    public fun getPeerMetadata(): Map<String, Any> {
        val data = getPeerMetadataJsonBytes()
        return mapFrom(data, "peer metadata")
    }

    @Throws(DittoError::class)
    public fun setPeerMetadata(metadata: Map<String, Any>) {
        setPeerMetadataJsonBytes(byteArrayFrom(metadata, "peer metadata"))
    }

    /**
     * You can set a JSON string for your local peer. This data can be used to identify and describe clients on the mesh Presence graph. For instance, user may want to identify peers by a certain name, and then filter out which peers to connect to on a Presence graph.
     */
    public fun getPeerMetadataJsonString(): String {
        // Metadata is stored as UTF-8 JSON bytes; the string setter encodes the same way.
        return getPeerMetadataJsonBytes().toString(Charsets.UTF_8)
    }

    @Throws(DittoError::class)
    public fun setPeerMetadataJsonString(newString: String) {
        setPeerMetadataJsonBytes(newString.toByteArray(Charsets.UTF_8))
    }

    internal fun getPeerMetadataJsonBytes(): ByteArray {
        return this.dittoHandle.withUnwrapped { dittoHandlePointer ->
            dittoffi.dittoffi_presence_peer_metadata_json(dittoHandlePointer)
        }!!
    }

    @Throws(DittoError::class)
    internal fun setPeerMetadataJsonBytes(bytes: ByteArray) {
        this.dittoHandle.withUnwrapped { dittoHandlePointer ->
            val result = dittoffi.dittoffi_presence_try_set_peer_metadata_json(dittoHandlePointer, bytes)
            // A native error is rethrown as a DittoError.
            result.error?.let { errorResult ->
                throw DittoError.fromFfi(errorResult)
            }
        }
    }

    /**
     * Register a handler to actively accept or deny connections with other peers. This will be invoked any time a network connection with a new peer is attempted.
     * This handler can be asynchronously implemented.
     */
    public fun setConnectionRequestHandler(newValue: (suspend (DittoConnectionRequest) -> DittoConnectionRequestAuthorization)?) {
        // A null handler still builds a new wrapper, and the getter then returns null.
        internalRequestHandler = InternalConnectionRequestHandler(dittoHandle, newValue)
    }

    public fun getConnectionRequestHandler(): (suspend (DittoConnectionRequest) -> DittoConnectionRequestAuthorization)? {
        return internalRequestHandler?.connectionRequestHandler
    }

    /**
     * Java callers see this under the plain getter name, as a blocking form of the suspend
     * handler.
     */
    @JvmName("getConnectionRequestHandler")
    public fun getConnectionRequestHandlerCallback(): DittoConnectionRequestHandlerCallback? {
        val handler = getConnectionRequestHandler() ?: return null
        return object: DittoConnectionRequestHandlerCallback {
            override fun connect(connectionRequest: DittoConnectionRequest): DittoConnectionRequestAuthorization {
                // Blocks the calling thread until the suspend handler returns.
                return runBlocking {
                    handler(connectionRequest)
                }
            }
        }
    }

    public fun setConnectionRequestHandler(newValue: DittoConnectionRequestHandlerCallback?) {
        // Wraps the Java callback as a suspend lambda; null clears the handler.
        val internalHandler: (suspend (DittoConnectionRequest) -> DittoConnectionRequestAuthorization)? = newValue?.let { callback ->
            val inner: suspend (DittoConnectionRequest) -> DittoConnectionRequestAuthorization = { connectionRequest ->
                callback.connect(connectionRequest)
            }
            inner
        }
        setConnectionRequestHandler(internalHandler)
    }
}
