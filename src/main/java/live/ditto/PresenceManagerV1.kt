/*
 * Connects native presence callbacks to Kotlin handlers that receive parsed peer lists.
 * observePeers wraps a handler in a DittoPeersObserverV1, stores only a weak reference to it under
 * the instance lock, registers the v1 callback and requests an update in the background.
 * v1Callback parses each JSON payload once and hands the resulting DittoRemotePeer list to every
 * observer still reachable. Callers must keep the returned observer referenced, because the list
 * alone does not keep it alive.
 */
package live.ditto

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.lang.ref.WeakReference
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.PresenceRust

@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
@Deprecated("Use Presence instead.", ReplaceWith("Presence"))
class PresenceManagerV1(dittoHandle: DittoHandleWrapper) : PresenceRust(dittoHandle.withUnwrapped { it }) {
    companion object {
        private const val TAG = "PresenceManagerV1"
    }

    // Entries whose observer has been collected are skipped on delivery and stay in the list until
    // a removeObserver call sweeps them.
    private var observers = mutableListOf<WeakReference<DittoPeersObserverV1>>()
    private val objectMapper: ObjectMapper by lazy {
        ObjectMapper().apply {
            registerKotlinModule()
        }
    }

    // Parsing and every handler call happen under the same lock as add and remove, so delivery
    // never overlaps list changes.
    override fun v1Callback(json: String?) {
        synchronized(this) {
            if (observers.isNotEmpty() && json != null) {
                // A null result from parsing delivers nothing to any observer.
                parseJson(json)?.let { peers ->
                    for (observer in observers) {
                        observer.get()?.handler?.invoke(peers)
                    }
                }
            }
        }
    }

    @Throws(Exception::class)
    override fun close() {
        super.close()
        DittoLog.d(TAG, "PresenceV1 callback disconnected")
    }

    fun removeObserver(target: DittoPeersObserver) {
        synchronized(this) {
            // Also drops references whose observer has already been collected
            observers.removeAll {
                val observer = it.get()
                observer == null || observer == target
            }
        }
    }

    @OptIn(InternalDittoAPI::class)
    fun observePeers(handler: (List<DittoRemotePeer>) -> Unit): DittoPeersObserver {
        val observer = DittoPeersObserverV1(handler, this)
        synchronized(this) {
            observers.add(WeakReference(observer))
        }

        register_v1()
        // The update request runs off the calling thread, so the first peer list arrives later
        // through v1Callback.
        DoInBackground {
            requestV1Update()
        }
        return observer
    }

    // Any parse failure is logged and returned as null rather than thrown, so one bad payload only
    // drops that single delivery.
    private fun parseJson(json: String): List<DittoRemotePeer>? {
        val result: List<DittoRemotePeer>?

        try {
            val typeRef = object : TypeReference<List<DittoRemotePeer>>() {}
            result = objectMapper.readValue(json, typeRef)
        } catch (error: Exception) {
            DittoLog.e(TAG, "Unable to parse presence data: $error")
            return null
        }

        return result
    }
}
