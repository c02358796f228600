/*
 * Reads the caller's method name from a fresh stack trace, skipping this helper's own frame.
 */
package live.ditto.internal

internal fun getMethodName(): String = Throwable().stackTrace[1].methodName

internal val methodName: String
    @JvmName("callerMethodName") get() = Throwable().stackTrace[1].methodName
