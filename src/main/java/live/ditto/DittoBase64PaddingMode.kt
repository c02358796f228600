/*
 * Selects padded or unpadded Base64; fromFfi and toFfi convert it to and from the native enum.
 */
package live.ditto

enum class DittoBase64PaddingMode {
    Padded,
    Unpadded;
}
