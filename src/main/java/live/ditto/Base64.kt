/*
 * Encodes and decodes base64 through the native library, using the unpadded mode in both
 * directions.
 */
package live.ditto

import live.ditto.internal.fromFfi
import live.ditto.internal.swig.ffi.dittoffi

fun base64Encode(bytes: ByteArray): String =
    dittoffi.dittoffi_base64_encode(bytes, DittoBase64PaddingMode.Unpadded.toFfi())

fun base64Decode(string: String): ByteArray =
    dittoffi.dittoffi_try_base64_decode(string, DittoBase64PaddingMode.Unpadded.toFfi()).fromFfi()
