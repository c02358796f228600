// Tests of presence with a peer that Bluetooth LE reports and of small peer info, and their error paths.
package live.ditto

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Build
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import live.ditto.Radios.Companion.until
import live.ditto.android.DefaultAndroidDittoDependencies
import live.ditto.internal.swig.ffi.dittoffiConstants
import live.ditto.stubs.ShadowGattServerStack
import live.ditto.stubs.ShadowWifiAwareStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGattServerStack::class, ShadowWifiAwareStack::class])
class DittoPresenceTest {
    /**
     * JUnit builds a new instance of this class for each test, so each test gets its own app
     * shadows, radios and Ditto instance, and close() shuts that instance down after the test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val deps = DefaultAndroidDittoDependencies(app)
    private val radios = Radios(app)
    /**
     * The online playground identity lets startSync run; DittoSyncTest shows that an instance
     * built from the dependencies alone throws ActivationError on startSync.
     */
    private val ditto = Ditto(deps, DittoIdentity.OnlinePlayground(deps, "presence-app", "playground-token"))
    /**
     * hearPeer reports its scan result through this device, and the tests then check GATT
     * connections on the same device's shadow.
     */
    private val device: BluetoothDevice = radios.adapter.getRemoteDevice("00:11:22:33:AA:BB")

    @After
    fun close() = ditto.close()

    /**
     * Waits up to five seconds for the next item and returns null on timeout, so a missing event
     * fails the test's assertion instead of hanging it.
     */
    private fun <T> LinkedBlockingQueue<T>.next(): T? = poll(5, TimeUnit.SECONDS)
    /**
     * The short wait is for asserting that nothing arrives: a null result means no item came
     * within 300 ms.
     */
    private fun <T> LinkedBlockingQueue<T>.none(): T? = poll(300, TimeUnit.MILLISECONDS)
    /**
     * Takes items in order and drops each one that fails check until one passes, so earlier graphs
     * are used up; if five seconds pass with no item, it throws an AssertionError naming what.
     */
    private fun <T> LinkedBlockingQueue<T>.first(what: String, check: (T) -> Boolean): T =
        generateSequence { next() ?: throw AssertionError("No $what") }.first(check)

    /** Another peer of the app, seen by its advertisement on the running scan; returns its peer key string. */
    @Suppress("DEPRECATION")
    private fun hearPeer(name: String): String {
        // A throwaway offline instance with site id 42 gives the key the fake peer advertises; use
        // closes it before the scan result is added, and the v1/v2 test later finds "siteId":"42"
        // for this peer.
        val key = Ditto(deps, DittoIdentity.OfflinePlayground(deps, "presence-app", BigInteger.valueOf(42))).use {
            it.presence.getGraph().localPeer.peerKeyString
        }
        until("the scan") { radios.scans.size == 1 }
        // The advertisement must carry the service UUID that the running scan filters on, or the
        // scan would not match it.
        val service = radios.scans.single().scanFilters().single().serviceUuid!!.uuid
        // Bluetooth LE sends a 128-bit UUID least significant byte first, so the low 64 bits are
        // written first and each half in little-endian order.
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putLong(service.leastSignificantBits).putLong(service.mostSignificantBits).array()
        val company = dittoffiConstants.DITTOFFI_TRANSPORTS_BLE_COMPANY_ID
        // Each advertising field is a length byte, then a type byte, then the payload, and the
        // length counts the type byte plus the payload: 17 is 16 UUID bytes plus 1, the name field
        // is name.length + 1, and the key field is key.length + 3, for the type byte and the two
        // company id bytes, written low byte first.
        val record = byteArrayOf(17, 7) + uuid + byteArrayOf((name.length + 1).toByte(), 9) + name.toByteArray() +
            byteArrayOf((key.length + 3).toByte(), -1, company.toByte(), (company shr 8).toByte()) + key.toByteArray()
        shadowOf(radios.adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0))
        ditto.refreshPermissions() // restarts the scan, which reports what it finds
        until("the peer to be heard") { ditto.presence.getGraph().remotePeers.isNotEmpty() }
        return key
    }

    @Test
    @Suppress("DEPRECATION")
    fun `the graph holds the local peer and a peer heard over Bluetooth LE, and allowing its request connects it`() {
        radios.on()
        val graphs = LinkedBlockingQueue<DittoPresenceGraph>()
        val observer = ditto.presence.observe { graphs.add(it) }
        // Registering the observer delivers a first graph before sync starts, and its local peer
        // is the one getGraph reports.
        val local = graphs.next()!!.localPeer
        assertEquals(ditto.siteId, local.address.siteId)
        assertEquals(local.peerKeyString, ditto.presence.getGraph().localPeer.peerKeyString)
        assertFalse(local.isConnectedToDittoCloud)

        ditto.presence.setPeerMetadata(mapOf("role" to "tablet"))
        assertEquals(mapOf("role" to "tablet"), ditto.presence.getPeerMetadata())
        // Metadata reaches observers asynchronously, so the test skips graphs until one carries
        // it.
        graphs.first("graph with the metadata") { it.localPeer.peerMetadata == mapOf("role" to "tablet") }
        val requests = LinkedBlockingQueue<DittoConnectionRequest>()
        // The handler is set before startSync so the request from the peer heard later is caught;
        // Allow lets the connection go ahead.
        ditto.presence.setConnectionRequestHandler { request -> requests.add(request); DittoConnectionRequestAuthorization.Allow }
        ditto.startSync()
        graphs.first("graph with the device name") { it.localPeer.deviceName == Build.MODEL }

        val key = hearPeer("Pixel")
        val remote = graphs.first("graph with the remote peer") { it.remotePeers.isNotEmpty() }.remotePeers.single()
        assertEquals(key to "Pixel", remote.peerKeyString to remote.deviceName)
        // The advertisement built by hearPeer holds only the UUID, name and key, and the request
        // carries no peer metadata.
        val request = requests.next()!!
        assertEquals(key, request.peerKeyString)
        assertEquals(DittoConnectionType.Bluetooth, request.connectionType)
        assertTrue(request.peerMetadata.isEmpty())
        // The Allow answer leads to a GATT connection on the fake device, which then shows as one
        // connecting link in the Bluetooth diagnostics.
        until("a GATT connection to the peer") { shadowOf(device).bluetoothGatts.isNotEmpty() }
        until("the link in the diagnostics") { ditto.getTransportDiagnostics().transports.single { it.connectionType == "Bluetooth" }.connecting.size == 1 }

        // Once the observer is closed, a metadata change must produce no graph within the short
        // wait.
        observer.close()
        ditto.presence.setPeerMetadata(mapOf("role" to "phone"))
        assertNull(graphs.none())
    }

    @Test
    fun `a peer the handler denies is not connected`() {
        radios.on()
        val asked = LinkedBlockingQueue<String>()
        ditto.presence.setConnectionRequestHandler { request -> asked.add(request.peerKeyString); DittoConnectionRequestAuthorization.Deny }
        ditto.startSync()
        assertEquals(hearPeer("Pixel"), asked.next())
        // There is no event to wait for when nothing happens, so the main looper runs 20 times
        // with 10 ms pauses to give any connection attempt time to show before the check.
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(shadowOf(device).bluetoothGatts.isEmpty())
        // A denied peer still shows in the graph; only the connection is refused.
        assertEquals(1, ditto.presence.getGraph().remotePeers.size)
    }

    @Test
    @Suppress("DEPRECATION")
    fun `the deprecated peer observers get the peers of the graph`() {
        radios.on()
        val v1 = LinkedBlockingQueue<List<DittoRemotePeer>>()
        val v2 = LinkedBlockingQueue<String>()
        val observers = listOf(ditto.observePeers { v1.add(it) }, ditto.observePeersV2 { v2.add(it) })
        // The v1 observer is called with an empty list at once, before sync starts.
        assertEquals(emptyList<DittoRemotePeer>(), v1.next())
        ditto.startSync()
        val key = hearPeer("Pixel")
        val peer = v1.first("v1 peers") { it.isNotEmpty() }.single()
        assertEquals(key to "Pixel", peer.networkId to peer.deviceName)
        // v2 delivers the peers as a JSON string, and the peer from hearPeer carries the site id
        // 42 of the instance that made its key.
        assertTrue(v2.first("v2 peers") { "Pixel" in it }.contains("\"siteId\":\"42\""))
        observers.forEach { it.close() }
    }

    @Test
    fun `peer metadata that is too large, not an object or not JSON is refused`() {
        fun refused(json: String) = assertThrows(DittoError.ValidationError::class.java) { ditto.presence.setPeerMetadataJsonString(json) }.reason
        // The value alone has the maximum number of bytes, and the wrapping {"blob":""} adds 11
        // more, so the JSON is just over the limit.
        assertEquals(DittoError.ValidationErrorReason.SizeLimitExceeded, refused("""{"blob":"${"x".repeat(Presence.peerMetadataMaxSizeInBytes)}"}"""))
        assertEquals(DittoError.ValidationErrorReason.NotAMap, refused("[1, 2]"))
        // InvalidJson is checked by type with is rather than by equality.
        assertTrue(refused("{\"role\":") is DittoError.ValidationErrorReason.InvalidJson)
        // None of the three refused strings was stored, so the metadata is still the empty object.
        assertEquals("{}", ditto.presence.getPeerMetadataJsonString())
    }

    @Test
    fun `small peer info keeps its enabled flag, sync scope and metadata`() {
        val info = ditto.smallPeerInfo
        info.isEnabled = false
        info.syncScope = DittoSmallPeerInfoSyncScope.LocalPeerOnly
        info.metadata = mapOf("site" to "depot", "bay" to mapOf("row" to 3))
        assertFalse(info.isEnabled)
        assertEquals(DittoSmallPeerInfoSyncScope.LocalPeerOnly, info.syncScope)
        assertEquals(mapOf("site" to "depot", "bay" to mapOf("row" to 3)), info.metadata)
        // Setting the JSON string replaces the whole map, so "bay" is gone afterwards.
        info.metadataJsonString = """{"site":"yard"}"""
        assertEquals(mapOf("site" to "yard"), info.metadata)
    }

    @Test
    fun `small peer info metadata that is too large, too deep or not a map is refused`() {
        fun refused(json: String) = assertThrows(DittoError.ValidationError::class.java) { ditto.smallPeerInfo.metadataJsonString = json }.reason
        // A 200-character note already exceeds the small peer info size limit, while the same kind
        // of document only fails for presence metadata at the presence maximum.
        assertEquals(DittoError.ValidationErrorReason.SizeLimitExceeded, refused("""{"note":"${"x".repeat(200)}"}"""))
        // Three nested objects are refused as too deep.
        assertEquals(DittoError.ValidationErrorReason.DepthLimitExceeded, refused("""{"a":{"b":{"c":1}}}"""))
        assertEquals(DittoError.ValidationErrorReason.NotAMap, refused("[1]"))
        // After the refusals the metadata is still empty.
        assertEquals(emptyMap<String, Any>(), ditto.smallPeerInfo.metadata)
    }
}
