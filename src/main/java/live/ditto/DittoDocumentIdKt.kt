/*
 * Encodes a value to CBOR, has the native layer validate it as a document ID, and returns the
 * canonical bytes it produced or else the original encoding.
 */
package live.ditto

import live.ditto.internal.swig.ffi.dittoffi

internal fun validatedCBORByteArrayForValue(value: Any): ByteArray {
    val bytes = getCborObjectMapper().writeValueAsBytes(value)
    val canonicalCBORHandle = dittoffi.new_Ditto_CBOR()
    wrapLMDB({
        dittoffi.ditto_validate_document_id(bytes, canonicalCBORHandle).toInt()
    })
    val cbor = dittoffi.JavaOf_slice_boxed_uint8_t(canonicalCBORHandle)
    return if (cbor.isEmpty()) {
        // An empty result means the original encoding is kept
        bytes
    } else {
        cbor
    }
}
