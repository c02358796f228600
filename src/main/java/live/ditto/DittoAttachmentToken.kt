/*
 * Identifies an attachment by id bytes, length and metadata, without any native handle. Equality
 * and hashing use only the contents of the id bytes. Two tokens with the same id but different
 * metadata are therefore equal.
 */
package live.ditto

import java.math.BigInteger

class DittoAttachmentToken internal constructor(
    internal val idBytes: ByteArray,
    val len: ULong,
    val metadata: Map<String, String>,
) {
    companion object {
        @Throws(DittoError.ValidationError::class)
        internal fun fromMap(info: Map<String, Any>): DittoAttachmentToken {
            return DittoAttachmentToken(
                base64Decode(info["id"] as? String ?: throw DittoError.ValidationError(DittoError.ValidationErrorReason.MissingKey("id"))),
                (info["len"] as? Int ?: throw DittoError.ValidationError(DittoError.ValidationErrorReason.MissingKey("len"))).let { it.toULong() },
                (info["metadata"] as? Map<String, String> ?: throw DittoError.ValidationError(DittoError.ValidationErrorReason.MissingKey("metadata")))
            )
        }
    }

    val id: String get() = base64Encode(idBytes)
    val length: BigInteger get() = BigInteger(len.toString())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DittoAttachmentToken

        // contentEquals compares bytes; == on ByteArray would compare references.
        if (!idBytes.contentEquals(other.idBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        return idBytes.contentHashCode()
    }
}
