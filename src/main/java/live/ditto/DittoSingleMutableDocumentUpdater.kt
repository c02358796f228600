package live.ditto

/**
 * Interface for updating a mutable document.
 */
fun interface DittoSingleMutableDocumentUpdater {
    /**
     * Sync updates a mutable document.
     *
     * @param doc The mutable document to update.
     */
    fun update(doc: DittoMutableDocument)
}
