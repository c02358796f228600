package live.ditto

import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_connection_request
import live.ditto.internal.swig.ffi.dittoffi

/**
 * Owns the native request handle and frees it in finalize, so the handle must not be used
 * elsewhere after this wrapper is collected.
 */
class DittoConnectionRequest(private val ffiConnectionRequest: SWIGTYPE_p_dittoffi_connection_request) {

    /**
     * Gets the peer key string of the peer requesting the connection.
     */
    val peerKeyString : String
        get() {
            // Every access calls into native code; nothing is cached.
            return dittoffi.dittoffi_connection_request_peer_key_string(toFfi())
        }

    /**
     * Gets the peer metadata of the peer requesting the connection.
     */
    val peerMetadata: Map<String, Any?>
        get() = mapFrom(peerMetadataJsonBytes, "peer metadata")

    /**
     * Gets the peer metadata of the peer requesting the connection as a JSON string.
     */
    val peerMetadataJsonString: String
        get() = String(peerMetadataJsonBytes)

    /**
     * Gets the peer metadata of the peer requesting the connection as JSON UTF-8 bytes.
     */
    internal val peerMetadataJsonBytes: ByteArray
        get() {
            return dittoffi.dittoffi_connection_request_peer_metadata_json(toFfi())
        }

    /**
     * Gets the identity service metadata of the peer requesting the connection.
     */
    val identityServiceMetadata: Map<String, Any?>
        get() = mapFrom(identityServiceMetadataJsonBytes, "identity service metadata")

    /**
     * Gets the identity service metadata of the peer requesting the connection as a JSON string.
     */
    val identityServiceMetadataJsonString: String
        get() = String(identityServiceMetadataJsonBytes)

    /**
     * Gets the identity service metadata of the peer requesting the connection as JSON bytes.
     */
    internal val identityServiceMetadataJsonBytes: ByteArray
        get() {
            return dittoffi.dittoffi_connection_request_identity_service_metadata_json(toFfi())
        }

    /**
     * Gets the type of connection from the peer requesting the connection.
     */
    val connectionType: DittoConnectionType
        /**
         * Declared so that Java callers see FatalError, which is raised when the native connection
         * type cannot be mapped.
         */
        @Throws(DittoError.FatalError::class)
        get() {
            return dittoffi.dittoffi_connection_request_connection_type(toFfi()).fromFfi()
        }

    //Wrapper around internal rust c_api_ptr struct
    private fun toFfi(): SWIGTYPE_p_dittoffi_connection_request = ffiConnectionRequest

    /**
     * Releases the native request when this wrapper is garbage collected. A second wrapper around
     * the same handle would free it twice.
     */
    protected fun finalize() {
        dittoffi.dittoffi_connection_request_free(toFfi())
    }

    override fun toString(): String {
        // Each call fetches and parses both metadata JSON blobs from native code.
        return "<DittoConnectionRequest | peer key: $peerKeyString, peer metadata: $peerMetadata, identity service metadata: $identityServiceMetadata>"
    }

    /**
     * Both cases forward the chosen value through toFfi to the same native call.
     */
    internal fun authorize(authorization: DittoConnectionRequestAuthorization) {
        when (authorization) {
            DittoConnectionRequestAuthorization.Allow -> dittoffi.dittoffi_connection_request_authorize(toFfi(), authorization.toFfi())
            DittoConnectionRequestAuthorization.Deny -> dittoffi.dittoffi_connection_request_authorize(toFfi(), authorization.toFfi())
        }
    }
}
