/*
 * A register bound to a document path. Assigning value writes it to the document as a
 * DittoRegister, then updates the local copy.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonProcessingException

class DittoMutableRegister internal constructor(
    value: Any?,
    val mutableDocumentPath: DittoMutableDocumentPath
) : DittoRegister(value) {
    override var value: Any?
        get() = super.value
        @Throws(JsonProcessingException::class)
        set(value) {
            // The document is written first, so if set throws, the local value stays unchanged.
            mutableDocumentPath.set(DittoRegister(value))
            super.value = value
        }
}
