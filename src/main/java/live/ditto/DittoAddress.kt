/*
 * Identifies a peer by site ID and public key. Equality and hashing are written by hand because a
 * data class compares ByteArray fields by reference.
 */
package live.ditto

import java.math.BigInteger

data class DittoAddress
    internal constructor(
        @Deprecated("Will be removed in a future version")
        internal val siteId: BigInteger,
        internal val pubkey: ByteArray,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as DittoAddress
            if (siteId != other.siteId) return false
            if (!pubkey.contentEquals(other.pubkey)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = siteId.hashCode()
            // Uses contentHashCode to match the contentEquals in equals, so equal addresses hash
            // alike.
            result = 31 * result + pubkey.contentHashCode()
            return result
        }
    }
