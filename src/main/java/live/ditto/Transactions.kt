/*
 * Wraps native read and write transaction handles in helpers that open a transaction, run caller
 * code against it, then commit, roll back or free it. writeTransaction and readTransaction turn an
 * FFI status-code and handle pair into a handle through wrapLMDBResult. The commit helpers roll
 * back and rethrow when the body throws, and they pass elseFn to wrapLMDB alongside the commit
 * call. A read transaction is freed whether or not its body throws.
 */
package live.ditto

import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CReadTransaction
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CWriteTransaction
import live.ditto.internal.swig.ffi.dittoffi

internal fun writeTransaction(dittoHandle: SWIGTYPE_p_CDitto, hint: String? = null): SWIGTYPE_p_CWriteTransaction = wrapLMDBResult({
    val result = dittoffi.ditto_write_transaction(dittoHandle, hint)
    Pair(result.status_code, result.txn)
})

/**
 * If txn reports an error, the transaction is rolled back instead of committed, elseFn runs and
 * null is returned. If txn throws, the transaction is rolled back too.
 */
internal fun <T> commitAndReturn(txn: (SWIGTYPE_p_CWriteTransaction) -> WriteTxnResult<T>, dittoHandle: SWIGTYPE_p_CDitto, elseFn: (() -> Unit)? = null): T? {
    val writeTxn = writeTransaction(dittoHandle)
    val result = try {
        txn(writeTxn)
    } catch (e: Throwable) {
        dittoffi.ditto_write_transaction_rollback(dittoHandle, writeTxn)
        throw e
    }
    if (result.error != null) {
        dittoffi.ditto_write_transaction_rollback(dittoHandle, writeTxn)
        elseFn?.invoke()
        return null
    }
    wrapLMDB({
        dittoffi.ditto_write_transaction_commit(dittoHandle, writeTxn)
    }, {
        elseFn?.invoke()
    })
    // successVal can itself be null when T is nullable, so a null return does not by itself mean a
    // rollback happened.
    return result.successVal
}

/**
 * Always commits; txn can only stop the commit by throwing, which rolls the transaction back.
 */
internal fun commit(txn: (SWIGTYPE_p_CWriteTransaction) -> Unit, dittoHandle: SWIGTYPE_p_CDitto, elseFn: (() -> Unit)? = null) {
    val writeTxn = writeTransaction(dittoHandle)
    try {
        txn(writeTxn)
    } catch (e: Throwable) {
        dittoffi.ditto_write_transaction_rollback(dittoHandle, writeTxn)
        throw e
    }
    wrapLMDB({
        dittoffi.ditto_write_transaction_commit(dittoHandle, writeTxn)
    }, {
        elseFn?.invoke()
    })
}

/**
 * Commits a transaction the caller already opened and filled, so any rollback before this point is
 * the caller's job.
 */
internal fun commit(dittoHandle: SWIGTYPE_p_CDitto, txn: SWIGTYPE_p_CWriteTransaction) {
    wrapLMDB({
        dittoffi.ditto_write_transaction_commit(dittoHandle, txn)
    })
}

internal fun readTransaction(dittoHandle: SWIGTYPE_p_CDitto) : SWIGTYPE_p_CReadTransaction {
    return wrapLMDBResult({
        val result = dittoffi.ditto_read_transaction(dittoHandle)
        Pair(result.status_code, result.txn)
    })
}

internal fun read(txn: (SWIGTYPE_p_CReadTransaction) -> Unit, dittoHandle: SWIGTYPE_p_CDitto) {
        val rawTxn = readTransaction(dittoHandle)
        try {
            txn(rawTxn)
        } finally {
            // Running in finally releases the handle even when txn throws, so rawTxn must not be
            // kept or used after read returns.
            dittoffi.ditto_read_transaction_free(rawTxn)
        }
}
