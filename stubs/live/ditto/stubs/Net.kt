// Stand-in core: sync of one CDitto: its subscriptions, its transport config and the Android transport platforms it runs while syncing.
package live.ditto.stubs

import android.content.Context
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import live.ditto.internal.ffi.DittoUnownedHandleWrapper
import live.ditto.internal.swig.ffi.BluetoothLeRadioRust
import live.ditto.internal.swig.ffi.ConnectState_t
import live.ditto.internal.swig.ffi.OnlineState_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto
import live.ditto.internal.swig.ffi.TransportCondition_t
import live.ditto.internal.swig.ffi.WifiAwareRust
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_UNSUPPORTED
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_VALIDATION_INVALID_TRANSPORT_CONFIG
import live.ditto.internal.swig.ffi.dittoffi_transport_wifi_aware_background_mode_t
import live.ditto.transports.DittoAdvertisementFrequency
import live.ditto.transports.DittoAdvertisementPower
import live.ditto.transports.DittoBluetoothLeConfig
import live.ditto.transports.DittoWifiAwareManager
import live.ditto.transports.ble.DittoBluetoothManager

class Net(val ditto: CDitto) {
    val peers = Peers(ditto, this)
    private val subscriptions = ConcurrentHashMap.newKeySet<Pair<String, DocId>>()
    @Volatile var config: Doc = TransportConfig.initial
        private set
    @Volatile var appInForeground = true
        private set
    private var started = false
    private var bluetooth: DittoBluetoothManager? = null
    private var wifiAware: DittoWifiAwareManager? = null

    /** What this peer announces and looks for: the same app id gives the same service. */
    val announce get() = peers.local.keyString
    val serviceUuid: ByteArray get() = UUID.nameUUIDFromBytes("ditto:${ditto.appId}".toByteArray()).let {
        ByteBuffer.allocate(16).putLong(it.mostSignificantBits).putLong(it.leastSignificantBits).array()
    }
    val hashedAppName: String get() = MessageDigest.getInstance("SHA-256").digest(ditto.appId.toByteArray()).take(8).joinToString("") { "%02x".format(it) }

    fun addSubscription(query: String, args: ByteArray?) {
        val select = Parser.parseStatement(query) as? Select
            ?: throw CoreException(DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED, "Only SELECT statements can be sync subscriptions: $query")
        DocStore.checkArgs(select, Codec.mapFromCbor(args))
        subscriptions += query to DocId(args ?: ByteArray(0))
    }

    fun removeSubscription(query: String, args: ByteArray?) {
        subscriptions -= query to DocId(args ?: ByteArray(0))
    }

    /** Follows the instance's sync flag: the platforms run exactly while sync is active. */
    fun syncChanged(active: Boolean) {
        synchronized(this) {
            if (active == started) return
            started = active
            if (active) startTransports() else stopTransports()
        }
        peers.changed()
    }

    fun setConfig(cbor: ByteArray?) = synchronized(this) {
        config = TransportConfig.decode(cbor)
        if (started) {
            stopTransports()
            startTransports()
        }
    }

    fun updateAppInForeground(foreground: Boolean) {
        appInForeground = foreground
        synchronized(this) { wifiAware }?.updateAppInForeground(foreground)
    }

    fun refreshPermissions() = synchronized(this) {
        bluetooth?.refreshPermissions()
        wifiAware?.refreshPermissions()
    }

    private fun enabled(transport: String) = TransportConfig.get(config, "peer_to_peer.$transport.enabled") == true

    private fun startTransports() {
        val context = Core.androidContext as? Context ?: return
        val handle = DittoUnownedHandleWrapper(swigDitto(Handles.handleOf(ditto)))
        if (enabled("bluetooth_le")) {
            @Suppress("UNCHECKED_CAST")
            val ble = TransportConfig.get(config, "peer_to_peer.bluetooth_le") as Doc
            @Suppress("DEPRECATION")
            val bleConfig = DittoBluetoothLeConfig(
                true,
                DittoAdvertisementPower.valueOf(ble["advertisement_power"] as String),
                DittoAdvertisementFrequency.valueOf(ble["advertisement_interval"] as String),
                (ble["max_outgoing"] as Number?)?.toInt(),
                (ble["mtuRequest"] as Number?)?.toInt(),
            )
            bluetooth = DittoBluetoothManager(context, handle, bleConfig).apply {
                bleRequestedByUser = true
                start()
            }
        }
        if (enabled("wifi_aware")) {
            wifiAware = DittoWifiAwareManager(context, handle).apply { updateAppInForeground(appInForeground) }
        }
    }

    private fun stopTransports() {
        bluetooth?.apply { stop(); close() }
        bluetooth = null
        wifiAware?.close()
        wifiAware = null
        peers.forgetRemotes()
    }

    /** `{"transports":[...]}`: one snapshot per running radio, with the times its links entered their states. */
    fun diagnostics(): String = Codec.toJson(mapOf("transports" to Radio.of(this).filter { it.running }.map { radio ->
        val byState = radio.links.values.groupBy({ it.first }, { it.second })
        fun times(state: ConnectState_t) = byState[state.swigValue()] ?: emptyList()
        mapOf(
            "connection_type" to radio.type,
            "connecting" to times(ConnectState_t.CONNECT_STATE_CONNECTING),
            "connected" to times(ConnectState_t.CONNECT_STATE_CONNECTED),
            "disconnecting" to times(ConnectState_t.CONNECT_STATE_DISCONNECTING),
            "disconnected" to times(ConnectState_t.CONNECT_STATE_DISCONNECTED),
        )
    }))

    companion object {
        private val swigDittoConstructor = SWIGTYPE_p_CDitto::class.java
            .getDeclaredConstructor(Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType).apply { isAccessible = true }

        fun swigDitto(handle: Long): SWIGTYPE_p_CDitto = swigDittoConstructor.newInstance(handle, false)

        /** System parameters the WiFi Aware platform reads, by the names the core exports. */
        const val WIFI_AWARE_BACKGROUND_MODE = "transports_wifi_aware_background_mode"
        const val WIFI_AWARE_MAX_ERROR_COUNT = "transports_wifi_aware_max_error_count"
        const val WIFI_AWARE_RECENT_ERROR_DURATION_MS = "transports_wifi_aware_recent_error_duration_ms"

        fun systemParameter(name: String?): Long = when (name) {
            WIFI_AWARE_BACKGROUND_MODE ->
                dittoffi_transport_wifi_aware_background_mode_t.DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF.swigValue().toLong()
            WIFI_AWARE_MAX_ERROR_COUNT -> 5
            WIFI_AWARE_RECENT_ERROR_DURATION_MS -> 60_000
            else -> throw CoreException(DITTOFFI_ERROR_CODE_UNSUPPORTED, "No system parameter named $name")
        }
    }
}

/**
 * One platform object (the BLE radio or the WiFi Aware platform) and what the core knows of it: the
 * transports it added, whether it scans or advertises, and its links to peers by peer id.
 */
class Radio(val net: Net, val platform: Any, val type: String) {
    @Volatile var client = false
    @Volatile var server = false
    @Volatile var scanning = false
    @Volatile var advertising = false
    val links = ConcurrentHashMap<String, Pair<Int, Long>>()

    val running get() = (client || server) && (scanning || advertising)

    fun added(isClient: Boolean) {
        if (isClient) client = true else server = true
        when (platform) {
            is BluetoothLeRadioRust -> if (isClient) platform.startScanning(net.serviceUuid, net.announce)
                else platform.startAdvertising(net.serviceUuid, net.announce)
        }
    }

    fun dropped(isClient: Boolean) {
        if (isClient) client = false else server = false
        if (!client && !server) radios.remove(platform)
    }

    /** The platform asks to go online (WiFi Aware attached): search and advertise on the app's service. */
    fun goOnline() {
        (platform as WifiAwareRust).clientStartSearching(net.hashedAppName, net.announce)
        platform.serverStartAdvertising(net.announce, net.hashedAppName, WIFI_AWARE_PORT)
    }

    fun stateChanged(isScanning: Boolean, state: Int, condition: Int) {
        val online = state == OnlineState_t.ONLINE_STATE_ONLINE.swigValue() &&
            condition == TransportCondition_t.TRANSPORT_CONDITION_OK.swigValue()
        if (isScanning) scanning = online else advertising = online
    }

    fun linkChanged(peer: String, state: Int) {
        links[peer] = state to System.currentTimeMillis()
    }

    /** Asks the platform to connect to a peer it reported. */
    fun connect(peerId: ByteArray, announce: String) = when (platform) {
        is BluetoothLeRadioRust -> platform.connectPeripheral(peerId)
        is WifiAwareRust -> platform.clientCreateNetwork(announce)
        else -> Unit
    }

    companion object {
        const val WIFI_AWARE_PORT = 4041
        private val radios = ConcurrentHashMap<Any, Radio>()

        fun of(net: Net) = radios.values.filter { it.net === net }

        /** The radio of [platform]; a platform joins the CDitto behind [ditto] when it adds a transport. */
        fun of(platform: Any, ditto: Long = 0, type: String = ""): Radio? = radios[platform]
            ?: Handles.of<CDitto>(ditto)?.let { d -> radios.computeIfAbsent(platform) { Radio(d.net, it, type) } }
    }
}

/** The transport config: a CBOR map of the shape the SDK's DittoTransportConfig writes, checked field by field. */
object TransportConfig {
    private val powers = setOf("VERY_LOW", "LOW", "MEDIUM", "HIGH")
    private val intervals = setOf("LOW", "MEDIUM", "HIGH")

    /** The SDK's default config with every peer-to-peer transport on. */
    val initial: Doc = mapOf(
        "peer_to_peer" to mapOf(
            "bluetooth_le" to mapOf(
                "enabled" to true, "advertisement_power" to "MEDIUM", "advertisement_interval" to "HIGH", "max_outgoing" to null, "mtuRequest" to null,
            ),
            "lan" to mapOf("enabled" to true, "mdns_enabled" to true, "multicast_enabled" to true),
            "wifi_aware" to mapOf("enabled" to true),
        ),
        "connect" to mapOf("tcp_servers" to emptyList<String>(), "websocket_urls" to emptyList<String>(), "retry_interval" to 5000),
        "listen" to mapOf(
            "tcp" to mapOf("enabled" to false, "interface_ip" to "[::]", "port" to 4040),
            "http" to mapOf(
                "enabled" to false, "interface_ip" to "[::]", "port" to 80, "static_content_path" to null,
                "websocket_sync" to false, "tls_key_path" to null, "tls_certificate_path" to null,
            ),
        ),
        "global" to mapOf("sync_group" to 0, "routing_hint" to 0),
    )

    private fun isBool(v: Any?) = v is Boolean
    private fun isWhole(v: Any?, max: Long) = v is Number && v !is Double && v !is Float && v.toLong() in 0..max
    private fun isText(v: Any?) = v is String
    private fun isTexts(v: Any?) = v is List<*> && v.all { it is String }

    private val rules: Map<String, (Any?) -> Boolean> = mapOf(
        "peer_to_peer.bluetooth_le.enabled" to ::isBool,
        "peer_to_peer.bluetooth_le.advertisement_power" to { v -> v in powers },
        "peer_to_peer.bluetooth_le.advertisement_interval" to { v -> v in intervals },
        "peer_to_peer.bluetooth_le.max_outgoing" to { v -> v == null || isWhole(v, Int.MAX_VALUE.toLong()) },
        "peer_to_peer.bluetooth_le.mtuRequest" to { v -> v == null || isWhole(v, 65535) },
        "peer_to_peer.lan.enabled" to ::isBool,
        "peer_to_peer.lan.mdns_enabled" to ::isBool,
        "peer_to_peer.lan.multicast_enabled" to ::isBool,
        "peer_to_peer.wifi_aware.enabled" to ::isBool,
        "connect.tcp_servers" to ::isTexts,
        "connect.websocket_urls" to ::isTexts,
        "connect.retry_interval" to { v -> isWhole(v, Long.MAX_VALUE) },
        "listen.tcp.enabled" to ::isBool,
        "listen.tcp.interface_ip" to ::isText,
        "listen.tcp.port" to { v -> isWhole(v, 65535) },
        "listen.http.enabled" to ::isBool,
        "listen.http.interface_ip" to ::isText,
        "listen.http.port" to { v -> isWhole(v, 65535) },
        "listen.http.static_content_path" to { v -> v == null || v is String },
        "listen.http.websocket_sync" to ::isBool,
        "listen.http.tls_key_path" to { v -> v == null || v is String },
        "listen.http.tls_certificate_path" to { v -> v == null || v is String },
        "global.sync_group" to { v -> isWhole(v, 0xFFFF_FFFFL) },
        "global.routing_hint" to { v -> isWhole(v, 0xFFFF_FFFFL) },
    )

    fun get(config: Doc, path: String): Any? = Values.get(config, path.split('.'))

    /** The config in [cbor], with fields it leaves out taken from [initial]; unknown fields are dropped. */
    fun decode(cbor: ByteArray?): Doc {
        val given = try { Codec.mapFromCbor(cbor) } catch (e: CoreException) {
            throw CoreException(DITTOFFI_ERROR_CODE_VALIDATION_INVALID_TRANSPORT_CONFIG, "The transport config is not a CBOR map: ${e.message}")
        }
        val config = merge(initial, given)
        rules.forEach { (path, ok) ->
            if (!ok(get(config, path))) {
                throw CoreException(DITTOFFI_ERROR_CODE_VALIDATION_INVALID_TRANSPORT_CONFIG, "Invalid transport config: $path = ${get(config, path)}")
            }
        }
        return config
    }

    private fun merge(base: Doc, given: Doc): Doc = base.mapValues { (key, value) ->
        val v = if (given.containsKey(key)) given[key] else value
        @Suppress("UNCHECKED_CAST")
        if (value is Map<*, *> && v is Map<*, *>) merge(value as Doc, v as Doc) else v
    }
}
