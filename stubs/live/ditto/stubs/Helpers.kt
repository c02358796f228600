// Stand-in core: the base64 helpers.
package live.ditto.stubs

import java.util.Base64
import live.ditto.internal.swig.ffi.Base64PaddingMode_t
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_BASE64_INVALID

/** Standard-alphabet base64; the padding mode decides whether encoding pads, and decoding takes either. */
object CoreBase64 {
    fun encode(bytes: ByteArray, mode: Int): String =
        (if (mode == Base64PaddingMode_t.BASE64_PADDING_MODE_PADDED.swigValue()) Base64.getEncoder() else Base64.getEncoder().withoutPadding())
            .encodeToString(bytes)

    fun decode(text: String): ByteArray = try {
        Base64.getDecoder().decode(text)
    } catch (e: IllegalArgumentException) {
        throw CoreException(DITTOFFI_ERROR_CODE_BASE64_INVALID, "Not base64: ${e.message}")
    }
}
