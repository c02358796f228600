/*
 * Turns a native query result into a Kotlin Result. A present error field takes priority and
 * becomes a failure through DittoError.fromFfi; otherwise the success handle is wrapped in
 * DittoQueryResult.
 */
package live.ditto

import live.ditto.internal.swig.ffi.dittoffi_result_dittoffi_query_result_ptr_t

/**
 * Converts a native query result handle into a Kotlin [Result].
 */
class DqlResponseResult {
    companion object {
        fun fromNative(resultHandle: dittoffi_result_dittoffi_query_result_ptr_t): Result<DittoQueryResult> {
            val error = resultHandle.error
            if (error != null) {
                return Result.failure(DittoError.fromFfi(error))
            } else {
                val success = resultHandle.success
                // A result with neither field set is reported as UnknownError rather than returned
                // as null.
                if (success == null) {
                    return Result.failure(UnknownError("dittoffi_result_dittoffi_query_result_ptr_t had neither an error nor a success value!"))
                } else {
                    return Result.success(DittoQueryResult(success))
                }
            }
        }
    }
}
