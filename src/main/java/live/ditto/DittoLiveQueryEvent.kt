package live.ditto

import java.math.BigInteger

/**
 * Describes the type of event triggered
 */
sealed class DittoLiveQueryEvent {

    /**
     * Event type describing the initial notification triggered at live query registration
     */
    object Initial : DittoLiveQueryEvent()

    /**
     * Event type describing the update notifications triggered at live query document change
     * @property oldDocuments list of previous documents
     * @property insertions list of insertions indexes
     * @property deletions list of deletions indexes
     * @property updates list of updates indexes
     * @property moves list of move operations
     */
    class Update internal constructor(
        @JvmField val oldDocuments: List<DittoDocument>,
        @JvmField val insertions: List<Int>,
        @JvmField val deletions: List<Int>,
        @JvmField val updates: List<Int>,
        @JvmField val moves: List<DittoLiveQueryMove>,
    ) : DittoLiveQueryEvent()

    /**
     * Computes the hash of the provided list of documents.
     *
     * @param documents The list of documents to be hashed.
     * @return The computed hash of the documents.
     */
    fun hash(documents: List<DittoDocument>): BigInteger
        = documentsHash(Array(documents.size) { index -> documents[index].docHandleWrapper.docPtr })

    /**
     * Computes a mnemonic hash for a list of documents.
     *
     * @param documents the list of DittoDocument objects to compute the mnemonic hash for
     * @return the computed mnemonic hash as a string
     */
    fun hashMnemonic(documents: List<DittoDocument>): String
        = documentsHashMnemonic(Array(documents.size) { index -> documents[index].docHandleWrapper.docPtr })
}
