package live.ditto

/**
 * Carries only a level and a message, with no tag or throwable, unlike DittoLogDecorator.
 */
internal fun interface DittoLogCallback { fun log(logLevel: DittoLogLevel, message: String) }
