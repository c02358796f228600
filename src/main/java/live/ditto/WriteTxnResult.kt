/*
 * Holds either a success value or a DittoError, with the other field null; commitAndReturn rolls
 * back when error is set.
 */
package live.ditto

internal class WriteTxnResult<T> {
        val successVal: T?
        val error: DittoError?

        constructor(successVal: T) {
            this.successVal = successVal
            this.error = null
        }

        constructor(error: DittoError) {
            this.successVal = null
            this.error = error
        }
    }
