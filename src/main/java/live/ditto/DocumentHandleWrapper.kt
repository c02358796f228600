/*
 * Frees the native document when garbage collection finalizes this wrapper.
 */
package live.ditto

import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDocument
import live.ditto.internal.swig.ffi.dittoffi

class DocumentHandleWrapper(val docPtr: SWIGTYPE_p_CDocument) {

    protected fun finalize() {
        dittoffi.ditto_document_free(docPtr)
    }
}
