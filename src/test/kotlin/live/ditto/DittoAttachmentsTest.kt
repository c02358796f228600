// Tests of attachments and disk usage, and the failure paths they rest on.
package live.ditto

import java.io.ByteArrayInputStream
import java.io.File
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import live.ditto.android.DefaultAndroidDittoDependencies
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DittoAttachmentsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test instance builds its own Ditto on the Robolectric application, and close shuts it
     * after every test.
     */
    private val ditto = Ditto(DefaultAndroidDittoDependencies(context))
    private val store = ditto.store
    /**
     * Byte i is the low 8 bits of 7 × i (i = 40 gives 280, stored as 24), so the 3000 bytes are
     * not uniform and a wrong or shifted read shows up in the array compares.
     */
    private val photoBytes = ByteArray(3000) { (it * 7).toByte() }

    @After
    fun close() = ditto.close()

    /**
     * Waits up to 5 seconds for an event that must come; null means it never arrived.
     */
    private fun <T> LinkedBlockingQueue<T>.next(): T? = poll(5, TimeUnit.SECONDS)
    /**
     * Waits only 300 ms and is used to assert that nothing arrives, so a null here is the expected
     * result.
     */
    private fun <T> LinkedBlockingQueue<T>.none(): T? = poll(300, TimeUnit.MILLISECONDS)

    /** Stores [attachment] in a document with DQL and reads its token back from the document. */
    @Suppress("UNCHECKED_CAST")
    private fun storedToken(attachment: DittoAttachment): Map<String, Any> {
        // ON ID CONFLICT DO UPDATE lets repeated calls in one test reuse the id "d", replacing the
        // file field instead of failing on the duplicate id.
        store.executeBlocking("INSERT INTO docs DOCUMENTS (:doc) ON ID CONFLICT DO UPDATE", mapOf("doc" to mapOf("_id" to "d", "file" to attachment)))
        // Reading the document back gives the attachment as a plain token map, which is the form
        // fetchAttachment takes.
        return store.executeBlocking("SELECT * FROM docs WHERE _id = 'd'").items.single().value["file"] as Map<String, Any>
    }

    private fun fetch(token: Map<String, Any>): DittoAttachment {
        val events = LinkedBlockingQueue<DittoAttachmentFetchEvent>()
        store.fetchAttachment(token) { events.add(it) }
        // Only the first event is read: if it is not a completion, asCompleted gives null and the
        // !! fails the test.
        return events.next()!!.asCompleted()!!.attachment
    }

    @Test
    fun `attachments from a file and from a stream are stored in a document and fetched back with their bytes`() = runBlocking {
        val source = File(context.cacheDir, "photo.jpg").apply { writeBytes(photoBytes) }
        val photo = fetch(storedToken(store.newAttachment(source.path, mapOf("caption" to "a car"))))
        assertArrayEquals(photoBytes, photo.getData())
        assertEquals(mapOf("caption" to "a car"), photo.metadata)
        // len is a ULong, so the Int size is converted before comparing.
        assertEquals(photoBytes.size.toULong(), photo.len)
        val copy = File(context.cacheDir, "copy.jpg")
        photo.copyToPath(copy.path)
        assertArrayEquals(photoBytes, copy.readBytes())
        // The source file is checked as well, showing that newAttachment and copyToPath left it
        // unchanged.
        assertArrayEquals(photoBytes, source.readBytes())

        val notes = fetch(storedToken(store.newAttachment(ByteArrayInputStream("some notes".toByteArray()))))
        assertEquals("some notes", notes.getInputStream().use { String(it.readBytes()) })
    }

    @Test
    fun `disk usage is the real tree of the persistence directory, and an observer gets it again after a new attachment until stopped`() = runBlocking {
        val trees = LinkedBlockingQueue<DiskUsageItem>()
        val observer = ditto.diskUsage.observe { trees.add(it) }
        // The first tree arrives without any change, as the observer's initial state.
        val before = trees.next()!!
        assertEquals(FileSystemType.DIRECTORY, before.type)

        store.newAttachment(File(context.cacheDir, "photo.jpg").apply { writeBytes(photoBytes) }.path)
        val after = trees.next()!!
        // exec reads the tree on demand, and it must equal the tree the observer just delivered.
        assertEquals(after, ditto.diskUsage.exec)
        // Flattens the tree to its leaves: an item whose childItems is null counts as a leaf,
        // while a directory with an empty child list contributes nothing.
        fun files(item: DiskUsageItem): List<DiskUsageItem> = item.childItems?.flatMap { files(it) } ?: listOf(item)
        // The set difference keeps leaves that are new or changed, and single fails unless exactly
        // one of them has the photo's 3000 bytes.
        val added = (files(after) - files(before).toSet()).single { it.sizeInBytes == photoBytes.size }
        // Paths in the tree are relative to the parent of the persistence directory, so they are
        // resolved against that parent before reading.
        assertArrayEquals(photoBytes, File(File(ditto.persistenceDirectory).parentFile, added.path).readBytes())

        observer.close()
        store.newAttachment(ByteArrayInputStream("more".toByteArray()))
        // After close, a further attachment must produce no tree within 300 ms.
        assertNull(trees.none())
    }

    @Test
    fun `a store observer whose handler throws leaves later fetches delivering their attachments`() = runBlocking {
        val handled = CountDownLatch(1)
        val observer = store.registerObserver("SELECT * FROM docs") { handled.countDown(); throw IllegalStateException("handler failed") }
        // await returns false on timeout, so this fails if the throwing handler never ran before
        // the fetch below.
        assertTrue(handled.await(5, TimeUnit.SECONDS))
        assertArrayEquals(photoBytes, fetch(storedToken(store.newAttachment(ByteArrayInputStream(photoBytes)))).getData())
        observer.close()
    }

    @Test
    fun `a stopped fetch delivers nothing, unknown tokens and missing files fail with their errors`() = runBlocking {
        val token = storedToken(store.newAttachment(ByteArrayInputStream(photoBytes)))
        // The observer's handler holds the callback thread, so the fetch is still pending when stopped.
        val gate = CountDownLatch(1)
        val holder = ditto.diskUsage.observe { gate.await() }
        val events = LinkedBlockingQueue<DittoAttachmentFetchEvent>()
        // The fetch is closed right after it starts, while the gated handler still holds the
        // callback thread.
        store.fetchAttachment(token) { events.add(it) }.close()
        gate.countDown()
        // Once the gate opens, the closed fetch must deliver nothing.
        assertNull(events.none())
        holder.close()
        // A cancelled fetch leaves the token usable: a new fetch still returns the full bytes.
        assertArrayEquals(photoBytes, fetch(token).getData())

        // fetchAttachment throws these errors synchronously rather than through the callback, and
        // the helper returns only the error's reason.
        fun fetchError(id: ByteArray) = assertThrows(DittoError.StoreError::class.java) {
            // Map plus pair overwrites the token's "id" entry with the base64 of the given bytes,
            // without padding.
            store.fetchAttachment(token + ("id" to Base64.getEncoder().withoutPadding().encodeToString(id))) {}
        }.reason
        // A well-formed 32-byte id that names no stored attachment gives AttachmentNotFound, while
        // a 3-byte id gives AttachmentTokenInvalid.
        assertTrue(fetchError(ByteArray(32) { 1 }) is DittoError.StoreErrorReason.AttachmentNotFound)
        assertTrue(fetchError(byteArrayOf(1, 2, 3)) is DittoError.StoreErrorReason.AttachmentTokenInvalid)

        val missing = File(context.cacheDir, "missing.jpg").path
        // newAttachment suspends, hence runBlocking inside the lambda, and the error's message
        // must name the missing path.
        val error = assertThrows(DittoError.StoreError::class.java) { runBlocking { store.newAttachment(missing) } }.reason
        assertTrue((error as DittoError.StoreErrorReason.FailedToCreateAttachment).message.contains(missing))
    }
}
