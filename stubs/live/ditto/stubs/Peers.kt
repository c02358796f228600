// Stand-in core: presence of one CDitto (the local peer, the remote peers its transports report, the presence callbacks),
// connection requests for those peers, and the small peer info settings.
package live.ditto.stubs

import com.fasterxml.jackson.databind.ObjectMapper
import java.math.BigInteger
import java.nio.ByteBuffer
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import live.ditto.internal.swig.ffi.Base64PaddingMode_t
import live.ditto.internal.swig.ffi.ConnectionRequestHandlerRust
import live.ditto.internal.swig.ffi.DittoSmallPeerInfoSyncScope_t
import live.ditto.internal.swig.ffi.PresenceRust
import live.ditto.internal.swig.ffi.dittoffiJNI
import live.ditto.internal.swig.ffi.dittoffi_connection_request_authorization_t
import live.ditto.internal.swig.ffi.dittoffi_connection_type_t
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_VALIDATION_INVALID_JSON
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_VALIDATION_NOT_A_MAP
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_VALIDATION_SIZE_LIMIT_EXCEEDED

/** A peer as presence knows it: its key (here the 8 bytes of its site id) and what a transport told about it. */
class Peer(val key: ByteArray, val deviceName: String, val radio: Radio? = null) {
    val keyString = "pk" + CoreBase64.encode(key, Base64PaddingMode_t.BASE64_PADDING_MODE_UNPADDED.swigValue())
    val siteId = BigInteger(1, key)

    /** How a connection request names the transport this peer was reported on. */
    val connectionType get() = when (radio?.type) {
        "P2PWiFi" -> dittoffi_connection_type_t.DITTOFFI_CONNECTION_TYPE_P2_P_WI_FI
        else -> dittoffi_connection_type_t.DITTOFFI_CONNECTION_TYPE_BLUETOOTH
    }

    companion object {
        fun keyOf(siteId: BigInteger): ByteArray = ByteBuffer.allocate(8).putLong(siteId.toLong()).array()

        /** The key in an announce ("pk" and the base64 of 8 bytes), or null for anything else. */
        fun keyFromAnnounce(announce: String?): ByteArray? = announce?.takeIf { it.startsWith("pk") }
            ?.let { runCatching { Base64.getDecoder().decode(it.substring(2)) }.getOrNull() }?.takeIf { it.size == 8 }
    }
}

/** What a connection request hands the app: the peer asking, and what allowing it does. */
class ConnectionRequest(val peer: Peer, private val connect: () -> Unit) {
    fun authorize(decision: Int) {
        if (decision == dittoffi_connection_request_authorization_t.DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_ALLOW.swigValue()) connect()
    }
}

class Peers(private val ditto: CDitto, private val net: Net) {
    val local get() = Peer(Peer.keyOf(ditto.siteId), ditto.deviceName)
    private val remotes = ConcurrentHashMap<String, Peer>()

    @Volatile var metadataJson: ByteArray = "{}".toByteArray()
        private set
    @Volatile var v1: PresenceRust? = null
    @Volatile var v2: PresenceRust? = null
    @Volatile var v3: PresenceRust? = null
    @Volatile var requestHandler: ConnectionRequestHandlerRust? = null

    @Volatile var smallPeerInfoEnabled = true
    @Volatile var smallPeerInfoScope = DittoSmallPeerInfoSyncScope_t.DITTO_SMALL_PEER_INFO_SYNC_SCOPE_BIG_PEER_ONLY.swigValue()
    @Volatile var smallPeerInfoMetadata = "{}"
        private set

    fun setMetadata(json: ByteArray?) {
        val bytes = json ?: ByteArray(0)
        val value = try { mapper.readValue(bytes, Any::class.java) } catch (e: Exception) {
            throw CoreException(DITTOFFI_ERROR_CODE_VALIDATION_INVALID_JSON, "The peer metadata is not JSON: ${e.message}")
        }
        if (value !is Map<*, *>) throw CoreException(DITTOFFI_ERROR_CODE_VALIDATION_NOT_A_MAP, "The peer metadata must be a JSON object")
        if (bytes.size > PEER_METADATA_MAX_BYTES) {
            throw CoreException(DITTOFFI_ERROR_CODE_VALIDATION_SIZE_LIMIT_EXCEEDED, "The peer metadata takes ${bytes.size} bytes; at most $PEER_METADATA_MAX_BYTES are allowed")
        }
        metadataJson = bytes
        changed()
    }

    /** 0 saved, 1 too large, 2 too deep, 3 not a JSON object. */
    fun setSmallPeerInfoMetadata(json: String?): Int {
        val value = json?.let { runCatching { mapper.readValue(it, Any::class.java) }.getOrNull() }
        return when {
            value !is Map<*, *> -> 3
            json.toByteArray().size > SMALL_PEER_INFO_MAX_BYTES -> 1
            depth(value) > SMALL_PEER_INFO_MAX_DEPTH -> 2
            else -> 0.also { smallPeerInfoMetadata = json }
        }
    }

    private fun depth(v: Any?): Int = when (v) {
        is Map<*, *> -> 1 + (v.values.maxOfOrNull { depth(it) } ?: 0)
        is List<*> -> 1 + (v.maxOfOrNull { depth(it) } ?: 0)
        else -> 0
    }

    /**
     * A transport reported a peer by its announce. A new one joins the graph and is offered to the
     * connection request handler (allowed when there is none); allowing it asks its radio to connect.
     */
    fun heard(radio: Radio, radioId: ByteArray, announce: String?, name: String?) {
        val key = Peer.keyFromAnnounce(announce) ?: return
        val peer = Peer(key, name ?: "Unknown", radio)
        if (remotes.putIfAbsent(peer.keyString, peer) != null) return
        changed()
        val request = ConnectionRequest(peer) { radio.connect(radioId, announce!!) }
        ditto.post {
            val handler = requestHandler
            if (handler == null) request.authorize(dittoffi_connection_request_authorization_t.DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_ALLOW.swigValue())
            else dittoffiJNI.SwigDirector_ConnectionRequestHandlerRust_eventHandler(handler, Handles.put(request))
        }
    }

    fun lost(announce: String?) {
        val key = Peer.keyFromAnnounce(announce) ?: return
        if (remotes.remove(Peer(key, "").keyString) != null) changed()
    }

    fun forgetRemotes() {
        if (remotes.isEmpty()) return
        remotes.clear()
        changed()
    }

    /** Tells the registered presence callbacks, in order on the callback thread. */
    fun changed() {
        v3?.let { deliverV3(it) }
        v2?.let { deliverV2(it) }
        v1?.let { deliverV1(it) }
    }

    fun deliverV1(to: PresenceRust) = ditto.post { to.v1Callback(v1Json()) }
    fun deliverV2(to: PresenceRust) = ditto.post { to.v2Callback(v2Json()) }
    fun deliverV3(to: PresenceRust) = ditto.post { to.v3Callback(graphJson()) }

    private fun ints(bytes: ByteArray) = bytes.map { it.toInt() and 0xff }

    private fun peerJson(p: Peer, isLocal: Boolean) = mapOf(
        "address" to mapOf("pubkey" to ints(p.key), "siteId" to p.siteId),
        "connections" to emptyList<Any>(),
        "deviceName" to p.deviceName,
        "isConnectedToDittoCloud" to false,
        "peerKey" to ints(p.key),
        "peerKeyString" to p.keyString,
        "dittoSdkVersion" to if (isLocal) Core.sdkVersion else null,
        "isCompatible" to if (isLocal) true else null,
        "os" to if (isLocal) "Android" else null,
        "peerMetadata" to if (isLocal) mapper.readValue(metadataJson, Map::class.java) else emptyMap<String, Any>(),
        "identityServiceMetadata" to emptyMap<String, Any>(),
    )

    /** The v3 graph: `{"localPeer": P, "remotePeers": [P]}`. */
    fun graphJson(): String = Codec.toJson(mapOf("localPeer" to peerJson(local, true), "remotePeers" to remotes.values.map { peerJson(it, false) }))

    fun v1Json(): String = Codec.toJson(remotes.values.map {
        mapOf("network_id" to it.keyString, "device_name" to it.deviceName, "approximate_distance_in_meters" to null, "connections" to listOfNotNull(it.radio?.type))
    })

    fun v2Json(): String {
        val me = local
        return Codec.toJson(mapOf("localPeer" to me.siteId.toLong(), "peers" to (listOf(me) + remotes.values).map {
            mapOf("id" to it.siteId.toLong(), "siteId" to it.siteId.toString(), "pubkey" to ints(it.key), "deviceName" to it.deviceName,
                "os" to if (it === me) "Android" else "")
        }))
    }

    companion object {
        private val mapper = ObjectMapper()
        const val PEER_METADATA_MAX_BYTES = 4096
        const val SMALL_PEER_INFO_MAX_BYTES = 128
        const val SMALL_PEER_INFO_MAX_DEPTH = 2
    }
}
