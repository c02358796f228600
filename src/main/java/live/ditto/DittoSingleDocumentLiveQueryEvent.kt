package live.ditto

import java.math.BigInteger

import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument

/**
 * Represents an event associated with a single document live update.
 */
class DittoSingleDocumentLiveQueryEvent
    /**
     * Only created internally. hash and hashMnemonic take the document as an argument; a null
     * document hashes an empty array instead of failing.
     */
    internal constructor(
        /** `true` for the initial event */
        @JvmField val isInitial: Boolean,
        /** The previous version of the document, if it existed. */
        @JvmField val oldDocument: DittoDocument?,
    ) {
        /**
         * Returns the document hash of the received document.
         *
         * To cross-reference against hashes reported by other Ditto instances, see [hashMnemonic].
         */
        fun hash(document: DittoDocument?): BigInteger =
            documentsHash(
                document?.run { arrayOf(docHandleWrapper.docPtr) } ?: arrayOf<SWIGTYPE_p_CDocument>(),
            )

        /**
         * Returns a [document hash mnemonic suitable for human recognition][documentsHashMnemonic]
         * for the given document.
         */
        fun hashMnemonic(document: DittoDocument?): String =
            documentsHashMnemonic(
                document?.run { arrayOf(docHandleWrapper.docPtr) } ?: arrayOf<SWIGTYPE_p_CDocument>(),
            )
    }
