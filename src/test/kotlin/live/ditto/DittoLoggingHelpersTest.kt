// Tests of logging, base64 and document id strings, and panic bridging, and the rules they rest on.
package live.ditto

import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import live.ditto.android.DefaultAndroidDittoDependencies
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DittoLoggingHelpersTest {
    /**
     * A fresh folder for each test, deleted afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val deps = DefaultAndroidDittoDependencies(RuntimeEnvironment.getApplication())
    /**
     * A thread-safe list, since the log callback can run off the test thread.
     */
    private val received = CopyOnWriteArrayList<Pair<DittoLogLevel, String>>()

    // Logger state is process-wide: put back what a test changes.
    private val level = DittoLogger.minimumLogLevel
    private val emoji = DittoLogger.emojiLogLevelHeadingsEnabled

    @After
    fun restoreLogger() {
        // Each setting a test changes is put back here, and setLogFile(null) clears any log file a
        // test set.
        DittoLogger.unsetCustomLogCallback()
        DittoLogger.setLogFile(null)
        DittoLogger.enabled = true
        DittoLogger.minimumLogLevel = level
        DittoLogger.emojiLogLevelHeadingsEnabled = emoji
    }

    @Test
    fun `logger settings read back, and the SDK's lines reach the log file, the custom callback until unset, and an export`() = runBlocking {
        // Flipping the saved value makes the read-back meaningful whichever value was set before.
        DittoLogger.emojiLogLevelHeadingsEnabled = !emoji
        assertEquals(!emoji, DittoLogger.emojiLogLevelHeadingsEnabled)
        DittoLogger.enabled = false
        assertFalse(DittoLogger.enabled)
        DittoLogger.enabled = true
        DittoLogger.minimumLogLevel = DittoLogLevel.DEBUG
        assertEquals(DittoLogLevel.DEBUG, DittoLogger.minimumLogLevel)

        val logFile = tmp.newFile("ditto.log")
        DittoLogger.setLogFile(logFile.path)
        DittoLogger.setCustomLogCallback { level, message -> received.add(level to message) }
        Ditto(deps).use { ditto ->
            ditto.store.registerObserver("SELECT * FROM cars") {}
            DittoLog.w("Garage", "fuel low")
        }
        DittoLogger.unsetCustomLogCallback()
        // Logged after unset, so it must reach the log file but not the callback.
        DittoLog.w("Garage", "after unset")

        assertTrue(received.any { (level, message) ->
            level == DittoLogLevel.DEBUG && message.startsWith("InternalStoreObserver: Store observer with query SELECT * FROM cars")
        })
        // DittoLog lines arrive as "tag: message" with a trailing period added.
        assertTrue(DittoLogLevel.WARNING to "Garage: fuel low." in received)
        assertFalse(received.any { "after unset" in it.second })
        val written = logFile.readText()
        assertTrue("Garage: fuel low." in written && "Garage: after unset." in written)

        val export = File(tmp.root, "export.log")
        val exported = DittoLogger.exportToFile(export.path)
        // exportToFile returns the number of bytes written as a ULong, equal to the exported
        // file's length.
        assertEquals(export.length().toULong(), exported)
        // The export ends with everything written to the log file.
        assertTrue(export.readText().endsWith(written))
    }

    @Test
    fun `base64 helpers round-trip bytes, and document ids print strings, numbers and maps in both query forms`() {
        // Sizes 0 to 5 cover the empty array and every remainder mod 3, and so every padding case.
        for (size in 0..5) {
            val bytes = ByteArray(size) { (it * 97 - 3).toByte() }
            assertArrayEquals(bytes, base64Decode(base64Encode(bytes)))
        }
        // Encoding drops the padding, while decoding still accepts a padded string.
        assertEquals("aGVsbG8", base64Encode("hello".toByteArray()))
        assertArrayEquals("hello".toByteArray(), base64Decode("aGVsbG8="))

        // Each id value maps to its toString form and its quoted query form: only strings differ
        // between the two, and map keys print sorted.
        val forms = mapOf(
            "abc" to ("abc" to "\"abc\""),
            42 to ("42" to "42"),
            mapOf("b" to "x", "a" to 1) to ("{\"a\":1,\"b\":\"x\"}" to "{\"a\":1,\"b\":\"x\"}"),
        )
        for ((value, printed) in forms) {
            val id = DittoDocumentId(value)
            assertEquals(printed.first, id.toString())
            assertEquals(printed.second, id.formattedForQueryString(live.ditto.internal.swig.ffi.StringPrimitiveFormat_t.STRING_PRIMITIVE_FORMAT_WITH_QUOTES))
        }
    }

    @Test
    fun `a test panic triggered in the core reaches the app as DittoPanicException`() {
        val uncaught = LinkedBlockingQueue<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // The panic arrives on an uncaught-exception path, so a capturing default handler is
        // installed and the previous one is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            DittoExperimental.constructDittoFallible(deps, coreExceptionBridgingEnabled = true).use {
                DittoExperimental.triggerTestPanic()
                // A timeout gives null, and the cast to a non-null type then fails the test, as
                // does any other Throwable.
                val panic = uncaught.poll(5, TimeUnit.SECONDS) as DittoExperimental.DittoPanicException
                assertEquals("Test panic triggered on request", panic.nativeCrashMessage)
                assertTrue(panic.nativeCrashStackTrace.contains("at "))
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun `lines below the minimum level, or logged while logging is disabled, are dropped`() {
        // With WARNING as the minimum, the info line is dropped and the error line kept, and
        // nothing passes once logging is disabled.
        DittoLogger.minimumLogLevel = DittoLogLevel.WARNING
        DittoLogger.setCustomLogCallback { level, message -> received.add(level to message) }
        DittoLog.i("Garage", "info")
        DittoLog.e("Garage", "error")
        DittoLogger.enabled = false
        DittoLog.e("Garage", "while disabled")
        assertEquals(listOf(DittoLogLevel.ERROR to "Garage: error."), received)
    }

    @Test
    fun `an unwritable log file or export path and a string that isn't base64 fail as the SDK maps them`() {
        // The "missing" directory does not exist, so nothing can be written at this path.
        val unwritable = File(tmp.root, "missing/ditto.log").path
        // The same bad path fails as an IOException when set as the log file but as an IoNotFound
        // DittoError on export.
        val logFileError = assertThrows(IOException::class.java) { DittoLogger.setLogFile(unwritable) }
        assertTrue(logFileError.message!!.contains("Cannot write the log file"))
        val exportError = assertThrows(DittoError.IoError::class.java) { DittoLogger.exportToFileBlocking(unwritable) }
        assertTrue(exportError.reason is DittoError.IoErrorReason.IoNotFound)
        val base64Error = assertThrows(DittoError.ValidationError::class.java) { base64Decode("not base64!") }
        assertTrue(base64Error.reason is DittoError.ValidationErrorReason.Base64Invalid)
    }
}
