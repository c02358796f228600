// Tests of sync and subscriptions, the Android transports and the transport config, and the rules they rest on.
package live.ditto

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.startup.InitializationProvider
import java.time.Duration
import live.ditto.Radios.Companion.transports
import live.ditto.Radios.Companion.until
import live.ditto.android.DefaultAndroidDittoDependencies
import live.ditto.stubs.ShadowGattServerStack
import live.ditto.stubs.ShadowWifiAwareStack
import live.ditto.transports.DittoSyncPermissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGattServerStack::class, ShadowWifiAwareStack::class])
class DittoSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val deps = DefaultAndroidDittoDependencies(app)
    private val radios = Radios(app)
    /**
     * The online playground identity lets startSync run; an instance with no identity throws
     * ActivationError, as a later test shows.
     */
    private val ditto = Ditto(deps, DittoIdentity.OnlinePlayground(deps, "sync-app", "playground-token"))

    @After
    fun close() = ditto.close()

    /**
     * Runs block and returns the reason of the StoreError it must throw.
     */
    private fun storeError(block: () -> Unit) = assertThrows(DittoError.StoreError::class.java) { block() }.reason

    @Test
    fun `sync starts and stops on an online instance, with DQL and legacy subscriptions`() {
        ditto.startSync()
        assertTrue(ditto.isSyncActive)
        val fords = ditto.sync.registerSubscription("SELECT * FROM cars WHERE make = :make", mapOf("make" to "Ford"))
        val all = ditto.sync.registerSubscription("SELECT * FROM cars")
        // subscriptions holds each registered subscription until it is closed.
        assertEquals(setOf(fords, all), ditto.sync.subscriptions)
        fords.close()
        assertEquals(setOf(all), ditto.sync.subscriptions)

        val cars = ditto.store.collection("cars")
        // The legacy query builders are only subscribed and closed again; the test checks that
        // each subscribe call works without throwing.
        listOf(
            cars.find("make == \$args.make", mapOf("make" to "Ford")).sort("year", DittoSortDirection.Descending).limit(5).subscribe(),
            cars.findById("ford").subscribe(),
            ditto.store.collections().subscribe(),
        ).forEach { it.close() }
        ditto.stopSync()
        assertFalse(ditto.isSyncActive)
    }

    @Test
    fun `sync runs Bluetooth LE and WiFi Aware on the device's radios and stopping ends them`() {
        radios.on()
        ditto.startSync()
        // One scan, one advertising set and both transports in the diagnostics mean Bluetooth LE
        // and WiFi Aware are both running.
        until("a BLE scan and advertisement and WiFi Aware") {
            radios.scans.size == 1 && radios.advertisingSets == 1 && transports(ditto) == setOf("Bluetooth", "P2PWiFi")
        }
        ditto.stopSync()
        until("the platforms to stop") { radios.scans.isEmpty() && radios.advertisingSets == 0 && transports(ditto).isEmpty() }
    }

    @Test
    fun `the transport config starts with all peer-to-peer transports, takes changes and decides what sync starts`() {
        val initial = ditto.transportConfig
        assertTrue(initial.peerToPeer.bluetoothLe.enabled && initial.peerToPeer.lan.enabled && initial.peerToPeer.wifiAware.enabled)
        // Changes made in the lambda and the assigned copy below both stick; the test reads them
        // back together.
        ditto.updateTransportConfig {
            it.peerToPeer.wifiAware.enabled = false
            it.connect.websocketUrls.add("wss://cloud.example/sync")
            it.global.syncGroup = 7
        }
        ditto.transportConfig = ditto.transportConfig.apply { listen.tcp.port = 4100 }
        val updated = ditto.transportConfig
        assertFalse(updated.peerToPeer.wifiAware.enabled)
        assertEquals(setOf("wss://cloud.example/sync"), updated.connect.websocketUrls)
        // syncGroup is read back as a Long.
        assertEquals(7L, updated.global.syncGroup)
        assertEquals(4100, updated.listen.tcp.port)

        radios.on()
        ditto.startSync()
        // WiFi Aware was turned off in the config, so only Bluetooth starts, and no peer is near,
        // so it has no links.
        until("Bluetooth to start") { transports(ditto) == setOf("Bluetooth") }
        val bluetooth = ditto.getTransportDiagnostics().transports.single()
        assertTrue(bluetooth.connecting.isEmpty() && bluetooth.connected.isEmpty())
    }

    @Test
    fun `subscription queries that don't parse, don't select or lack arguments are refused`() {
        // Each bad query gives its own reason, and none of them leaves a subscription behind.
        assertTrue(storeError { ditto.sync.registerSubscription("SELECT * FORM cars") } is DittoError.StoreErrorReason.QueryInvalid)
        assertTrue(storeError { ditto.sync.registerSubscription("DELETE FROM cars") } is DittoError.StoreErrorReason.QueryNotSupported)
        assertTrue(storeError { ditto.sync.registerSubscription("SELECT * FROM cars WHERE make = :make") } is DittoError.StoreErrorReason.QueryArgumentsInvalid)
        assertTrue(ditto.sync.subscriptions.isEmpty())
        // The legacy builder also throws StoreError on a query that doesn't parse; its reason is
        // not checked.
        storeError { ditto.store.collection("cars").find("make ==").subscribe() }
    }

    @Test
    fun `a config that doesn't decode is refused with an error and the one before stays`() {
        // 70,000 is above 65,535, the largest TCP port, so the change is refused, and the port
        // keeps its value from before, 4040.
        assertThrows(DittoError::class.java) { ditto.updateTransportConfig { it.listen.tcp.port = 70_000 } }
        assertEquals(4040, ditto.transportConfig.listen.tcp.port)
    }

    @Test
    fun `platforms follow config changes while syncing, and an instance that isn't activated starts none`() {
        radios.on()
        ditto.startSync()
        until("both platforms") { transports(ditto) == setOf("Bluetooth", "P2PWiFi") }
        // Turning Bluetooth LE off while syncing stops its scan and leaves WiFi Aware running.
        ditto.updateTransportConfig { it.peerToPeer.bluetoothLe.enabled = false }
        until("Bluetooth to stop") { radios.scans.isEmpty() && transports(ditto) == setOf("P2PWiFi") }

        // An instance built without an identity can't start sync; use closes it, and it starts no
        // transport and no scan.
        Ditto(deps).use { offline ->
            assertThrows(DittoError.ActivationError::class.java) { offline.startSync() }
            assertTrue(transports(offline).isEmpty())
        }
        assertTrue(radios.scans.isEmpty())
    }

    @Test
    fun `refreshPermissions starts the scan that a missing permission held back`() {
        radios.on()
        val heldBack = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.NEARBY_WIFI_DEVICES)
        // Without these two permissions, the Bluetooth LE scan and WiFi Aware are held back.
        shadowOf(app).denyPermissions(*heldBack)
        assertTrue(DittoSyncPermissions(app).missingPermissions().toList().containsAll(heldBack.toList()))
        ditto.startSync()
        // Advertising needs neither denied permission, so Bluetooth still starts, but with no scan
        // and without WiFi Aware.
        until("advertising") { radios.advertisingSets == 1 }
        assertTrue(radios.scans.isEmpty())
        assertEquals(setOf("Bluetooth"), transports(ditto))

        shadowOf(app).grantPermissions(*heldBack)
        assertTrue(DittoSyncPermissions(app).missingPermissions().isEmpty())
        // After the grant, refreshPermissions starts what was held back without restarting sync.
        ditto.refreshPermissions()
        until("the scan and WiFi Aware's publication") {
            radios.scans.size == 1 && radios.awarePublications == 1 && transports(ditto) == setOf("Bluetooth", "P2PWiFi")
        }
    }

    @Test
    fun `WiFi Aware resets when its session ends, also after an end that fell in the reset cooldown`() {
        radios.on()
        ditto.startSync()
        until("WiFi Aware's publication") { radios.awarePublications == 1 }
        // Five seconds after the first end there is still only one publication.
        radios.endAwareSession()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, radios.awarePublications)
        radios.endAwareSession()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // After the second end the test waits until a second publication has been made.
        until("a new publication after the reset") { radios.awarePublications == 2 }
    }

    @Test
    fun `the app going to the background stops WiFi Aware and coming back restarts it`() {
        radios.on()
        // Runs the androidx.startup initializers under this authority before the activity is
        // built; the test then expects the activity's stop and start to count as the app leaving
        // and returning to the foreground.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "live.ditto.androidx-startup")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        ditto.startSync()
        until("both platforms") { transports(ditto) == setOf("Bluetooth", "P2PWiFi") }
        activity.pause().stop()
        // Advances the main looper a second so that work posted after the stop gets to run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        until("WiFi Aware to stop in the background") { transports(ditto) == setOf("Bluetooth") }
        activity.start().resume()
        until("WiFi Aware to restart in the foreground") { transports(ditto) == setOf("Bluetooth", "P2PWiFi") }
        // Ends the activity so it doesn't outlive the test.
        activity.pause().stop().destroy()
    }
}
