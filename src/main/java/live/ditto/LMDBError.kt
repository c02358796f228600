package live.ditto

import live.ditto.internal.swig.ffi.dittoffi

data class LMDBError(val returnCode: Int) : Throwable() {
    /**
     * The native side's description of the last error, after a separator, or nothing if it has none.
     */
    val formattedErrorMessage: String
        get() = dittoffi.ditto_error_message()?.let { ": $it" } ?: ""

    /**
     * Combines the formatted return code with formattedErrorMessage.
     */
    override fun getLocalizedMessage(): String =
        "${returnCode.getFormattedLMDBErrorCode()}$formattedErrorMessage"
}

/**
 * The code, with its [LMDBErrorCode] name where it has one.
 */
internal fun Int.getFormattedLMDBErrorCode(): String =
    LMDBErrorCode.fromInt(this)?.let { "LMDB error $this ($it)" } ?: "Error code $this"
