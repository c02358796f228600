/*
 * Declares a single callback that receives the list of mutable documents to update.
 */
package live.ditto

interface DittoMutableDocumentsUpdater {
    fun update(docs: List<DittoMutableDocument>)
}
