/*
 * Declares a single-method callback, usable as a Kotlin lambda, that receives a
 * DittoCollectionsEvent through update.
 */
package live.ditto

fun interface DittoCollectionsCallback {
    fun update(event: DittoCollectionsEvent)
}
