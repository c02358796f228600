/*
 * Builds error text from an LMDB return code, naming the code when it is known, and from the last
 * native error message, prefixed for appending.
 */
@file:JvmName("ErrorsKt")

package live.ditto

import live.ditto.internal.swig.ffi.dittoffi

internal fun getFormattedLMDBErrorCode(returnCode: Int): String =
    "Error code: $returnCode" +
            (LMDBErrorCode.fromInt(returnCode)?.let { " ($it)" } ?: "")

internal fun getErrorMessage(): String? = dittoffi.ditto_error_message()

internal fun getFormattedErrorMessage(): String =
    getErrorMessage()?.let { ". Error message: $it" } ?: ""
