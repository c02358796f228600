/*
 * Forwards log lines to the native logger as "tag: message.", adding the error text when one is
 * given.
 */
package live.ditto.android

import live.ditto.DittoLogDecorator
import live.ditto.DittoLogLevel
import live.ditto.internal.swig.ffi.dittoffi

object DittoAndroidLogDecorator : DittoLogDecorator {
    override fun log(logLevel: DittoLogLevel, tag: String, message: String, error: Throwable?) {
        var m = message
        // Example: "Started" becomes "Started.", while "Done." is left unchanged.
        if (!m.endsWith(".")) m += "."

        if (error != null) {
            dittoffi.ditto_log(logLevel.toCLogLevel(), "$tag: $m Error: $error.")
        } else {
            dittoffi.ditto_log(logLevel.toCLogLevel(), "$tag: $m")
        }
    }
}
