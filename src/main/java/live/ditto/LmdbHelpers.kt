/*
 * Turns nonzero store-backend return codes into thrown DittoError.StoreError values, logging each
 * one first.
 */
package live.ditto

internal fun wrapLMDB(fn: () -> Int, elseFn: (() -> Unit)? = null) {
    val code = fn()
    if (code != 0) {
        val lmdbError = LMDBError(code)
        val error =
            DittoError.StoreError(
                DittoError.StoreErrorReason.BackendError(lmdbError.localizedMessage)
            )
        // A missing document is logged at debug level and any other code as an error. Both cases
        // still run elseFn and then throw.
        if (lmdbError.returnCode == LMDBErrorCode.NotFound.returnCode) {
            DittoLog.d("DittoStoreBackend", "Document not found")
        } else {
            DittoLog.e("DittoStoreBackend", "Encountered an error from the store backend", error)
        }
        elseFn?.invoke()
        throw error
    }
}

internal fun wrapLMDB(fn: () -> Int) = wrapLMDB(fn, null)

internal fun <T> wrapLMDBResult(fn: () -> Pair<Int, T>): T = wrapLMDBResult(fn, null)

internal fun <T> wrapLMDBResult(fn: () -> Pair<Int, T>, elseFn: (() -> Unit)? = null): T {
    var ret: T? = null
    wrapLMDB(
        {
            val result = fn()
            // ret is set only on success. On a nonzero code wrapLMDB throws, so the return below
            // is reached only after ret has been assigned.
            if (result.first == 0) {
                ret = result.second
            }
            result.first
        },
        elseFn
    )

    return ret!!
}
