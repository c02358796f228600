package live.ditto

import live.ditto.internal.swig.ffi.dittoffi

/**
 * Default in-built Log Decorator
 *
 * Prefixes each message with its tag to provide a context to the logs.
 */
object DefaultLogDecorator : DittoLogDecorator {

    override fun log(logLevel: DittoLogLevel, tag: String, message: String, error: Throwable?) {
        // Appends a period when missing, so "ready" is logged as "TAG: ready.".
        val msg = if (!message.endsWith(".")) "$message." else message
        val msgDecorated = "$tag: $msg"
        dittoffi.ditto_log(logLevel.toCLogLevel(), msgDecorated)
    }
}
