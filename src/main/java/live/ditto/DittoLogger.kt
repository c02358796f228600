package live.ditto

import java.io.IOException
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import live.ditto.internal.fromFfi
import live.ditto.internal.isError
import live.ditto.internal.swig.ffi.CLogLevel_t
import live.ditto.internal.swig.ffi.LoggerCb
import live.ditto.internal.swig.ffi.RetainableContinuation
import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.internal.swig.ffi.dittoffi_result_uint64_t

/**
 *
 * Functions for configuring logging in the Ditto SDK.
 *
 * Ditto logging can be configured in 3 basic steps:
 * 1. Enabling the logger.
 * 2. Setting the minimum [DittoLogLevel] you want in your logs.
 *    See [minimumLogLevel] for a concrete list of log levels.
 * 3. Registering your way to log: this can be a logfile or a custom logging function.
 * See [setLogFile], and [setCustomLogCallback].
 *
 */
object DittoLogger {
    /**
     * Runs once, on first access to DittoLogger, so the native logger is initialized before any
     * property or function below reaches it.
     */
    init {
        dittoffi.ditto_logger_init()
    }

    private val internalLogger = InternalDittoLogger

    /**
     * Whether to emit emojis alongside a textual representation of the log levels.
     * Disable this if your logging system does not support emojis.
     */
    @JvmStatic
    var emojiLogLevelHeadingsEnabled: Boolean
        get() = dittoffi.ditto_logger_emoji_headings_enabled_get()
        set(value) {
            dittoffi.ditto_logger_emoji_headings_enabled(value)
        }

    /**
     * Use this method to enable or disable logging globally.
     *
     * When set to `false`, no logs are emitted to any logging destination.
     *
     * Note that logger state is a global, and is not Ditto-instance specific.
     */
    @JvmStatic
    var enabled: Boolean
        get() = dittoffi.ditto_logger_enabled_get()
        set(value) {
            dittoffi.ditto_logger_enabled(value)
        }

    /**
     * The level at which your app wants to keep logs for.
     *
     * When a log level is set, all logs at or above the set log level are emitted.
     * Logs at all levels below the selected log level are **not** emitted.
     *
     * For example, if set to [DittoLogLevel.Warning],
     * then only [DittoLogLevel.Warning] and [DittoLogLevel.Error] logs are emitted.
     *
     * A less severe log level includes all more severe levels. In order of increasing
     * severity, the available levels are defined in [DittoLogLevel].
     *
     * If you need to temporarily turn off logging entirely, you can use [enabled].
     */
    @JvmStatic
    var minimumLogLevel: DittoLogLevel
        get() {
            val level = dittoffi.ditto_logger_minimum_log_level_get()
            return DittoLogLevel.fromCLogLevel(level)
        }
        set(value) {
            dittoffi.ditto_logger_minimum_log_level(value.toCLogLevel())
        }


    /**
     * Export Ditto SDK logs to a file at the given path.
     *
     * This is suspending and asynchronous function.
     *
     * @return The number of bytes exported to the specified location.
     */
    suspend fun exportToFile(path: String): ULong = suspendCoroutine {
        // The continuation is handed to the native export and resumed from
        // InternalLogExportContinuation.invoke with either the byte count or an error.
        dittoffi.dittoffi_logger_try_export_to_file_async(path, InternalLogExportContinuation(it).intoFfi())
    }

    /**
     * Export Ditto SDK logs to a file at the given path.
     *
     * This is a blocking and synchronous function.
     *
     * @return The number of bytes exported to the specified location.
     */

    @JvmStatic
    @JvmName("exportToFile")
    @Throws(DittoError::class, InterruptedException::class)
    fun exportToFileBlocking(path: String): BigInteger {
        // Blocks the calling thread until the native export resumes the continuation, and rethrows
        // any error passed to it.
        val byteCount = runBlocking { exportToFile(path) }
        // Goes through the decimal string because Java has no unsigned 64-bit type. For example, a
        // count of 18446744073709551615 stays intact, while ULong.toLong() would turn it into -1.
        return BigInteger(byteCount.toString())
    }

    /**
     * Sets the file the SDK should write its logs to.
     *
     * Throws an [IOException] if the log file can't be set.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun setLogFile(logFile: String?) {
        // -1 signals failure. The error text is read right after the failing call, so the message
        // belongs to it.
        if (dittoffi.ditto_logger_set_log_file(logFile).toInt() == -1) {
            val errorMessage = dittoffi.ditto_error_message()
            throw IOException("Failed to set the logfile to `$logFile`: $errorMessage")
        }
    }


    /**
     * Allows setting a callback that will be invoked whenever the SDK wants to print a log message.
     * The callback includes the [DittoLogLevel] as well as the message.
     *
     * To unset the callback, call `setCustomLogCallback(null)`.
     */
    fun setCustomLogCallback(logCallback: ((DittoLogLevel, String) -> Unit)?) =
        internalLogger.setCustomLogCallback(logCallback)

    /** Set a custom logging callback. Calling this will overwrite any previously registered logging callback.
     *
     * See [setCustomLogCallback] for more information.
     */
    @JvmStatic
    fun setCustomLogCallback(logCb: DittoLogCallback): Unit = internalLogger.setCustomLogCallback { logLevel: DittoLogLevel, msg: String ->
        logCb.log(logLevel, msg)
    }

    /**
     * Unset the custom log callback. Alias of [setCustomLogCallback] with `null`.
     */
    @JvmStatic
    fun unsetCustomLogCallback() = setCustomLogCallback(null)


    /** Write a log message with a specific log level.
     *
     * @param cLogLevel The severity level of this message
     * @param msg The log message
     */
    @Deprecated(
        "Use DittoLog to write messages to the Ditto log.",
        ReplaceWith("DittoLog.i(\"TAG\", msg)", "live.ditto.DittoLog"),
    )
    /**
     * Kept only for compatibility. It delegates to InternalDittoLogger, which does nothing when no
     * custom callback is set.
     */
    fun ffiCustomLog(cLogLevel: CLogLevel_t, msg: String) =
        internalLogger.ffiCustomLog(cLogLevel, msg)


    object InternalDittoLogger : LoggerCb() {
        const val TAG: String = "InternalDittoLogger"
        private var logCb: ((DittoLogLevel, String) -> Unit)? = null

        // The lock serializes set and unset. When setting, logCb is stored before registering.
        // When clearing, it is unregistered before logCb is nulled. So within the lock, logCb is
        // never null while the native side is registered.
        fun setCustomLogCallback(logCallback: ((DittoLogLevel, String) -> Unit)?) =
            synchronized(this) {
                if (logCallback != null) {
                    logCb = logCallback
                    registerCustomLogCb()
                } else {
                    unregisterCustomLogCb()
                    logCb = null
                }
            }

        override fun ffiCustomLog(cLogLevel: CLogLevel_t, msg: String) {
            // Reads logCb without the lock, so it may race with a concurrent unset. The safe call
            // skips the message if it has just been cleared.
            logCb?.let {
                try {
                    it(DittoLogLevel.fromCLogLevel(cLogLevel), msg)
                } catch (ex: Throwable) {
                    // Any Throwable from the user callback, including Errors, is rethrown as
                    // UnknownError. Only the exception's string form is kept, not it as a cause.
                    throw UnknownError("$TAG: User-provided custom log callback threw an exception: $ex")
                }
            }
        }
    }

    internal class InternalLogExportContinuation(private val continuation: Continuation<ULong>) :
        RetainableContinuation() {
        /**
         * Must resume exactly once. The early return stops the success path from resuming a second
         * time after an error.
         */
        override fun invoke(result: dittoffi_result_uint64_t) {
            result.isError()?.let {
                continuation.resumeWithException(it);
                return;
            }

            continuation.resume(result.fromFfi().toULong())
        }
    }

}
