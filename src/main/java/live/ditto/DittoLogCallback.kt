/*
 * Receives a log level and message as a single-method callback.
 */
package live.ditto

fun interface DittoLogCallback { fun log(logLevel: DittoLogLevel, message: String) }
