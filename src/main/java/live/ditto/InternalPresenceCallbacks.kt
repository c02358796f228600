/*
 * Bridges native presence updates to a Kotlin observer. start registers this object for v3
 * presence callbacks and asks for an update. Each callback's JSON is decoded into a
 * DittoPresenceGraph and handed to internalObserver, and stop clears the native callback. close
 * runs stop at most once, using a flag checked under the object's lock, and finalize calls close
 * so an instance that was never closed still disconnects when collected.
 */
package live.ditto

import com.fasterxml.jackson.core.type.TypeReference
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.PresenceRust
import live.ditto.internal.swig.ffi.dittoffi

internal class InternalPresenceCallbacks(
    val dittoHandle: DittoHandleWrapper,
    val internalObserver: (DittoPresenceGraph) -> Unit,
) :
    PresenceRust(dittoHandle.with { it }), Closeable {
    private var isClosed = false

    internal fun start() {
        dittoHandle.ifNonNull {
            this.register_v3()
            DittoLog.d(TAG, "Internal presence callbacks are connected.")

            // The first update is requested on a background coroutine, so start returns before the
            // observer sees a graph.
            CoroutineScope(Dispatchers.Default).launch {
                this@InternalPresenceCallbacks.requestV3Update()
            }
        }
    }

    internal fun stop() {
        dittoHandle.ifNonNull {
            dittoffi.ditto_clear_presence_v3_callback(it)
            DittoLog.d(TAG, "Internal presence callbacks are disconnected.")
        }
    }

    @Throws(DittoError.PresenceError::class)
    override fun v3Callback(json: String) {
        val graph =
                try {
                    jsonObjectMapper.readValue(
                            json,
                            object : TypeReference<DittoPresenceGraph>() {},
                    )
                } catch (e: IOException) {
                    // Malformed JSON surfaces as a presence error wrapping the Jackson
                    // IOException, and internalObserver is not called for that update.
                    throw DittoError.PresenceError(DittoError.PresenceErrorReason.FailedToDecodeJson(e))
                }
        internalObserver(graph)
    }

    override fun close() {
        synchronized(this) {
            if (!isClosed) {
                stop()
                isClosed = true
            }
        }
    }

    protected override fun finalize() {
        this.close()
    }

    companion object {
        private const val TAG = "InternalPresenceCallbacks"
    }
}
