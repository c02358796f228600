// Stand-in core: the process-wide logger (settings, log file, custom callback, the record an export copies) and panics.
package live.ditto.stubs

import java.io.File
import java.io.IOException
import java.nio.file.AccessDeniedException
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import java.nio.file.Paths
import java.nio.file.StandardCopyOption.REPLACE_EXISTING
import java.time.Instant
import java.util.concurrent.Executors
import live.ditto.internal.swig.ffi.CLogLevel_t
import live.ditto.internal.swig.ffi.CrashReporterFfi
import live.ditto.internal.swig.ffi.LoggerCb
import live.ditto.internal.swig.ffi.RetainableContinuation
import live.ditto.internal.swig.ffi.dittoffiJNI
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_IO_NOT_FOUND
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_IO_OPERATION_FAILED
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_IO_PERMISSION_DENIED

/**
 * The core's logger. A line is kept when logging is enabled and its level is at or above the minimum
 * (levels count up from ERROR, so "at or above" is a value at most the minimum's). A kept line goes to
 * the record (a file the core keeps for export), to the log file if one is set, and to the custom callback.
 */
object CoreLog {
    private val ERROR = CLogLevel_t.C_LOG_LEVEL_ERROR.swigValue()
    private val EMOJI = listOf("❌", "⚠️", "ℹ️", "🔍", "💬")

    @Volatile var enabled = true
    @Volatile var emojiHeadings = true
    @Volatile var minimumLevel = CLogLevel_t.C_LOG_LEVEL_INFO.swigValue()
    @Volatile var callback: LoggerCb? = null
    private var logFile: File? = null
    private val record: File by lazy { File.createTempFile("core-log", ".log").apply { deleteOnExit() } }
    private val exports = Executors.newSingleThreadExecutor { r -> Thread(r, "core-log-export").apply { isDaemon = true } }

    /** 0, or -1 with the reason for `ditto_error_message` when [path] can't be written; null stops writing a file. */
    fun setLogFile(path: String?): Int = synchronized(this) {
        val file = path?.let { File(it) }
        try {
            file?.appendBytes(ByteArray(0))
        } catch (e: IOException) {
            return Core.fail("Cannot write the log file $path: ${e.message}", -1)
        }
        logFile = file
        0
    }

    fun log(level: Int, message: String) {
        if (!enabled || level > minimumLevel) return
        val name = CLogLevel_t.swigToEnum(level).toString().removePrefix("C_LOG_LEVEL_")
        val heading = if (emojiHeadings) "${EMOJI[level - ERROR]} $name" else name
        val line = "${Instant.now()} $heading $message\n".toByteArray()
        synchronized(this) {
            record.appendBytes(line)
            try { logFile?.appendBytes(line) } catch (e: IOException) { System.err.println("Log file write failed: $e") }
        }
        val cb = callback ?: return
        try { dittoffiJNI.SwigDirector_LoggerCb_ffiCustomLog(cb, level, message) } catch (t: Throwable) { t.printStackTrace() }
    }

    /** Copies what was logged to [path] on the export thread, then hands [continuation] the byte count or an IO error. */
    fun export(path: String, continuation: RetainableContinuation) = exports.execute {
        val result = try {
            Struct("error" to 0L, "success" to copyRecord(path))
        } catch (e: CoreException) {
            Struct("error" to e.handle(), "success" to 0L)
        }
        dittoffiJNI.SwigDirector_RetainableContinuation_invoke(continuation, Handles.put(result))
    }

    private fun copyRecord(path: String): Long = try {
        synchronized(this) { record.inputStream().use { Files.copy(it, Paths.get(path), REPLACE_EXISTING) } }
    } catch (e: IOException) {
        val code = when (e) {
            is NoSuchFileException -> DITTOFFI_ERROR_CODE_IO_NOT_FOUND
            is AccessDeniedException -> DITTOFFI_ERROR_CODE_IO_PERMISSION_DENIED
            else -> DITTOFFI_ERROR_CODE_IO_OPERATION_FAILED
        }
        throw CoreException(code, "Cannot export the logs to $path: $e")
    }
}

/** A `dittoffi_panic`: what a panic in the core says and where it happened. */
class Panic(val message: String, val stackTrace: String)

/** Panics of the core: logged, then handed (with ownership) to the registered crash reporter. */
object CorePanics {
    @Volatile var reporter: CrashReporterFfi? = null

    /** Raises the test panic on the calling thread; returns -1, as a call that panicked. */
    fun triggerTest(): Int {
        val panic = Panic("Test panic triggered on request", Throwable().stackTrace.joinToString("\n") { "    at $it" })
        CoreLog.log(CLogLevel_t.C_LOG_LEVEL_ERROR.swigValue(), "Panic: ${panic.message}")
        reporter?.let { dittoffiJNI.SwigDirector_CrashReporterFfi_reportCrashKotlinImplementation(it, Handles.put(panic)) }
        return -1
    }
}
