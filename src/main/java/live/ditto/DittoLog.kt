package live.ditto

/**
 * The two-argument overloads below exist because a default parameter alone gives Java callers only
 * the three-argument form.
 */
@Suppress("unused")
object DittoLog {
    /**
     * A mutable global: assigning it redirects all later messages at every level.
     */
    var logDecorator: DittoLogDecorator = DefaultLogDecorator

    /**
     * Logs an error message with an optional throwable. This method will
     * log the message at the ERROR level.
     *
     * @param tag the tag that identifies the context of the log message
     * @param obj the message or object to be logged (can be a String or
     *            any other object whose toString will be called)
     * @param t optional throwable to log, providing additional context
     *          for the error
     */
    @JvmStatic
    fun e(tag: String, obj: Any, t: Throwable? = null) {
        processLogMessage(DittoLogLevel.ERROR, tag, obj, t)
    }

    /**
     * Logs a warning message with the specified tag, object, and optional
     * throwable.
     *
     * @param tag the tag associated with the log message
     * @param obj the object to be logged
     * @param t (optional) the throwable to be logged
     */
    @JvmStatic
    fun w(tag: String, obj: Any, t: Throwable? = null) {
        processLogMessage(DittoLogLevel.WARNING, tag, obj, t)
    }

    /**
     * Logs an informational message with the specified tag, object, and optional throwable.
     *
     * @param tag the tag which represents the context of the log message.
     * @param obj the object that needs to be logged, can be of any type.
     * @param t the optional throwable (exception) that needs to be logged.
     */
    @JvmStatic
    fun i(tag: String, obj: Any, t: Throwable? = null) {
        processLogMessage(DittoLogLevel.INFO, tag, obj, t)
    }

    /**
     * Logs a debug-level message with an associated throwable exception.
     *
     * @param tag the tag identifying the source of the log message
     * @param obj the object to be logged as a debug message
     * @param t an optional throwable to include in the log
     */
    @JvmStatic
    fun d(tag: String, obj: Any, t: Throwable? = null) {
        processLogMessage(DittoLogLevel.DEBUG, tag, obj, t)
    }

    /**
     * Logs a verbose message with an optional throwable.
     *
     * @param tag the tag identifying the source of the log message
     * @param obj the object to be logged, which will be converted to a string
     * @param t an optional throwable to be logged alongside the message
     */
    @JvmStatic
    fun v(tag: String, obj: Any, t: Throwable? = null) {
        processLogMessage(DittoLogLevel.VERBOSE, tag, obj, t)
    }

    /**
     * obj.toString() always runs here, before the decorator sees the level, so it is paid even for
     * messages the decorator ignores.
     */
    private fun processLogMessage(logLevel: DittoLogLevel, tag: String, obj: Any, exception: Throwable?) {
        logDecorator.log(logLevel, tag, obj.toString(), exception)
    }

    /**
     * Logs a debug message with the specified tag and object.
     *
     * @param tag A string identifier for the source of the log.
     * @param obj The object to be logged.
     */
    @JvmStatic
    fun d(tag: String, obj: Any) = d(tag, obj, null)

    /**
     * Logs a message with error level.
     *
     * @param tag The tag to be associated with the log message.
     * @param obj The object or message to be logged.
     */
    @JvmStatic
    fun e(tag: String, obj: Any) = e(tag, obj, null)

    /**
     * Logs a message with the 'INFO' log level.
     *
     * @param tag A string that represents the category or source of the log message.
     * @param obj The object or message to be logged.
     */
    @JvmStatic
    fun i(tag: String, obj: Any) = i(tag, obj, null)

    /**
     * Logs a message with the verbose log level using the provided tag and object.
     *
     * @param tag the tag to be associated with the log message
     * @param obj the object or message to be logged
     */
    @JvmStatic
    fun v(tag: String, obj: Any) = v(tag, obj, null)

    /**
     * Logs a warning message with the given tag and object.
     *
     * @param tag The tag associated with the warning message, typically identifying the source of the message.
     * @param obj The object or message to be logged, providing context or details for the warning.
     */
    @JvmStatic
    fun w(tag: String, obj: Any) = w(tag, obj, null)
}
