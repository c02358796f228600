/*
 * Bridges native connection requests to a Kotlin suspend callback: construction registers this
 * object with the wrapped handle, eventHandler blocks until the callback returns an authorization,
 * and close drops the callback.
 */
package live.ditto

import java.io.Closeable

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.ConnectionRequestHandlerRust
import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_connection_request

class InternalConnectionRequestHandler(
    val dittoHandle: DittoHandleWrapper,
    var connectionRequestHandler: (suspend (DittoConnectionRequest) -> DittoConnectionRequestAuthorization)?
) : ConnectionRequestHandlerRust(), Closeable {
    private var isClosed = false

    init {
        dittoHandle.withUnwrapped {
            registerConnectionRequestHandler(it, this)
        }
    }

    override fun close() {
        connectionRequestHandler = null
        isClosed = true
    }

    protected override fun finalize() {
        close()
    }

    override fun eventHandler(ffiRequest: SWIGTYPE_p_dittoffi_connection_request) {
        // Reading the callback once keeps a concurrent close from nulling it mid-request; once
        // closed, requests return without any authorization.
        val handler = connectionRequestHandler ?: return

        // Locking on this object serializes requests, so only one callback runs at a time.
        synchronized(this) {
            runBlocking {
                val request = ffiRequest.fromFfi()
                val authorization = async {
                    handler(request)
                }
                request.authorize(authorization.await())
            }
        }
    }
}
