/*
 * Counter that sends each increment to its document path, then applies it to the local value.
 */
package live.ditto

class DittoMutableCounter @Throws(DittoError::class) constructor(
    private val mutableDocumentPath: DittoMutableDocumentPath,
    value: Double
) : DittoCounter(value) {
    fun increment(amount: Double) {
        this.mutableDocumentPath.increment(amount)
        // Runs only if the path increment returned without throwing.
        this.value += amount
    }
}
