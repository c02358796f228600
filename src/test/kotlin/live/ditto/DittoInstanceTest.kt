// Tests of creating, identifying, licensing and maintaining a Ditto instance.
package live.ditto

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.File
import java.math.BigInteger
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import live.ditto.android.DefaultAndroidDittoDependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DittoInstanceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val deps = DefaultAndroidDittoDependencies(context)

    @Test
    fun `an instance on the app context reports its version, ids and directory, and close frees it`() {
        // The default identity leaves appId empty and puts the data under the app's files
        // directory in "ditto".
        val ditto = Ditto(deps)
        assertEquals(Ditto.VERSION, ditto.sdkVersion)
        // The generated siteId is positive and fits in 64 bits.
        assertTrue(ditto.siteId.signum() > 0 && ditto.siteId.bitLength() <= 64)
        assertEquals("", ditto.appId)
        assertEquals(File(context.filesDir, "ditto").path, ditto.persistenceDirectory)
        ditto.close()
        // After close, store calls throw FatalError.
        assertThrows(DittoError.FatalError::class.java) { ditto.store.executeBlocking("SELECT * FROM cars") }
    }

    @Test
    fun `every identity constructs, fallibly too, and a bad siteId is refused`() {
        val callback = object : DittoAuthenticationCallback {
            override fun authenticationRequired(authenticator: DittoAuthenticator) {}
            override fun authenticationExpiringSoon(authenticator: DittoAuthenticator, secondsRemaining: Long) {}
        }
        // Each map key is the appId the instance built from that identity must report.
        val identities = mapOf(
            "offline" to DittoIdentity.OfflinePlayground(deps, "offline", BigInteger.valueOf(7)),
            "online" to DittoIdentity.OnlinePlayground(deps, "online", "playground-token"),
            "auth" to DittoIdentity.OnlineWithAuthentication(deps, "auth", callback),
            "shared" to DittoIdentity.SharedKey(deps, "shared", "prearranged-key"),
        )
        for ((appId, identity) in identities) {
            DittoExperimental.constructDittoFallible(deps, identity).use {
                assertEquals(appId, it.appId)
                // An instance is activated at once unless its identity needs an offline licence
                // token.
                assertEquals(!identity.requiresOfflineLicenseToken(), it.activated)
            }
        }
        // An offline playground uses the siteId it was given.
        Ditto(deps, identities.getValue("offline")).use { assertEquals(BigInteger.valueOf(7), it.siteId) }
        Ditto(deps, DittoIdentity.Manual("certificate-config")).use { assertTrue(it.siteId.signum() > 0) }

        // 0 and 2^64 fall just outside a positive 64-bit id; both throw IllegalArgumentException
        // while the identity is built, before any Ditto exists.
        for (siteId in listOf(BigInteger.ZERO, BigInteger.ONE.shiftLeft(64))) {
            assertThrows(IllegalArgumentException::class.java) { DittoIdentity.OfflinePlayground(deps, null, siteId) }
        }
    }

    @Test
    fun `an offline licence token is refused, the instance stays inactive and sync does not start`() {
        Ditto(deps).use { ditto ->
            val refused = assertThrows(DittoError.ActivationError::class.java) { ditto.setOfflineOnlyLicenseToken("o2-offline-token") }
            assertTrue(refused.reason is DittoError.ActivationErrorReason.LicenseTokenVerificationFailed)
            assertFalse(ditto.activated)
            // While inactive, startSync throws NotActivatedError and sync stays off.
            val notActivated = assertThrows(DittoError.ActivationError::class.java) { ditto.startSync() }
            assertTrue(notActivated.reason is DittoError.ActivationErrorReason.NotActivatedError)
            assertFalse(ditto.isSyncActive)
        }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun `garbage collection deletes the attachments that no document references, and disabling sync with v3 returns`() = runBlocking {
        Ditto(deps).use { ditto ->
            val store = ditto.store
            // Builds a map from each id to the token read back from its document.
            val tokens = listOf("kept", "dropped").associateWith { id ->
                val attachment = store.newAttachment(ByteArrayInputStream("$id bytes".toByteArray()))
                store.executeBlocking("INSERT INTO docs DOCUMENTS (:doc)", mapOf("doc" to mapOf("_id" to id, "file" to attachment)))
                store.executeBlocking("SELECT * FROM docs WHERE _id = :id", mapOf("id" to id)).items.single().value["file"] as Map<String, Any>
            }
            // Evicting "dropped" leaves its attachment referenced by no document.
            store.executeBlocking("EVICT FROM docs WHERE _id = 'dropped'")
            fun files(item: DiskUsageItem): List<DiskUsageItem> = item.childItems?.flatMap { files(it) } ?: listOf(item)
            val before = files(ditto.diskUsage.exec)
            ditto.runGarbageCollection()

            // "dropped bytes" is 13 bytes long, and it must be the only leaf that garbage
            // collection removed.
            assertEquals(listOf("dropped bytes".length), (before - files(ditto.diskUsage.exec).toSet()).map { it.sizeInBytes })
            // The collected attachment's token now fails synchronously with AttachmentNotFound.
            val missing = assertThrows(DittoError.StoreError::class.java) { store.fetchAttachment(tokens.getValue("dropped")) {} }
            assertTrue(missing.reason is DittoError.StoreErrorReason.AttachmentNotFound)
            val events = LinkedBlockingQueue<DittoAttachmentFetchEvent>()
            store.fetchAttachment(tokens.getValue("kept")) { events.add(it) }
            assertEquals("kept bytes", String(events.poll(5, TimeUnit.SECONDS)!!.asCompleted()!!.attachment.getData()))
            // disableSyncWithV3 must return without throwing.
            ditto.disableSyncWithV3()
        }
    }
}
