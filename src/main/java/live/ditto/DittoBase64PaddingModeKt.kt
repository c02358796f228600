/*
 * Converts padding modes in both directions between DittoBase64PaddingMode and the FFI
 * Base64PaddingMode_t, mapping each constant to exactly one counterpart.
 */
@file:JvmName("DittoBase64PaddingModeKt")

package live.ditto

import live.ditto.internal.swig.ffi.Base64PaddingMode_t

@Throws(DittoError.FatalError::class)
internal fun Base64PaddingMode_t.fromFfi(): DittoBase64PaddingMode {
    // Any value other than the two known constants raises FatalError rather than falling back to a
    // default.
    return when (this) {
        Base64PaddingMode_t.BASE64_PADDING_MODE_PADDED -> DittoBase64PaddingMode.Padded
        Base64PaddingMode_t.BASE64_PADDING_MODE_UNPADDED -> DittoBase64PaddingMode.Unpadded
        else -> throw DittoError.FatalError("Internal inconsistency, unknown FFI Base64 padding mode: $this")
    }
}

internal fun DittoBase64PaddingMode.toFfi(): Base64PaddingMode_t {
    // Covers both Kotlin enum constants, so no fallback branch is needed.
    return when (this) {
        DittoBase64PaddingMode.Padded -> Base64PaddingMode_t.BASE64_PADDING_MODE_PADDED
        DittoBase64PaddingMode.Unpadded -> Base64PaddingMode_t.BASE64_PADDING_MODE_UNPADDED
    }
}
