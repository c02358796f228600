/*
 * Forwards native presence callbacks as raw JSON strings, without parsing, to registered handlers.
 * observePeersV2 wraps a handler in a DittoPeersObserverV2, keeps a weak reference to it under the
 * instance lock, registers the v2 callback and requests an update in the background. Handlers are
 * invoked while the lock is held, and removeObserver drops both the target and any collected
 * observers.
 */
package live.ditto

import java.lang.ref.WeakReference
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.PresenceRust

@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
@Deprecated("Use Presence instead.", ReplaceWith("Presence"))
class PresenceManagerV2(dittoHandle: DittoHandleWrapper) : PresenceRust(dittoHandle.withUnwrapped { it }) {
    companion object {
        private const val TAG = "PresenceManagerV2"
    }

    private var observers = mutableListOf<WeakReference<DittoPeersObserverV2>>()

    // Every live observer receives the identical string, and collected ones are skipped.
    override fun v2Callback(json: String) {
        synchronized(this) {
            if (observers.isNotEmpty()) {
                for (observer in observers) {
                    observer.get()?.handler?.invoke(json)
                }
            }
        }
    }

    @Throws(Exception::class)
    override fun close() {
        super.close()
        DittoLog.d(TAG, "PresenceV2 callback disconnected")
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
    fun observePeersV2(handler: (String) -> Unit): DittoPeersObserver {
        val observer = DittoPeersObserverV2(handler, this)
        synchronized(this) {
            observers.add(WeakReference(observer))
        }

        register_v2()
        // Runs asynchronously, so the first JSON payload arrives through v2Callback after this
        // method returns.
        DoInBackground {
            requestV2Update()
        }
        return observer
    }
}
