/*
 * Collects DittoUpdateResult entries in the order they are added.
 */
package live.ditto

class UpdateResultsWrapper {
    var results: MutableList<DittoUpdateResult> = mutableListOf()
    fun add(result: DittoUpdateResult) {
        results.add(result)
    }
}
