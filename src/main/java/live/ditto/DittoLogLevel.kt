/*
 * Defines five log levels, ERROR through VERBOSE, each carrying an integer from 1 to 5 that rises
 * with verbosity, and converts both ways between them and the native CLogLevel_t enum.
 */
package live.ditto

import java.security.InvalidParameterException
import live.ditto.internal.swig.ffi.CLogLevel_t

/**
 * Describes the Ditto Log Level
 */
enum class DittoLogLevel(val value: Int) {
    /**
     * Error log level
     */
    ERROR(1),

    /**
     * Warning log level
     */
    WARNING(2),

    /**
     * Info log level
     */
    INFO(3),

    /**
     * Debug log level
     */
    DEBUG(4),

    /**
     * Verbose log level
     */
    VERBOSE(5);

    /**
     * This when has no else branch, so a new level will not compile until it is mapped here.
     */
    fun toCLogLevel(): CLogLevel_t = when (this) {
        ERROR -> CLogLevel_t.C_LOG_LEVEL_ERROR
        WARNING -> CLogLevel_t.C_LOG_LEVEL_WARNING
        INFO -> CLogLevel_t.C_LOG_LEVEL_INFO
        DEBUG -> CLogLevel_t.C_LOG_LEVEL_DEBUG
        VERBOSE -> CLogLevel_t.C_LOG_LEVEL_VERBOSE
    }

    companion object {
        @JvmStatic
        fun fromCLogLevel(cLogLevel: CLogLevel_t): DittoLogLevel = when (cLogLevel) {
            CLogLevel_t.C_LOG_LEVEL_ERROR -> ERROR
            CLogLevel_t.C_LOG_LEVEL_WARNING -> WARNING
            CLogLevel_t.C_LOG_LEVEL_INFO -> INFO
            CLogLevel_t.C_LOG_LEVEL_DEBUG -> DEBUG
            CLogLevel_t.C_LOG_LEVEL_VERBOSE -> VERBOSE
            else -> throw InvalidParameterException("Not a `CLogLevel_t`!")
        }
    }
}
