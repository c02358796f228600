/*
 * Runs queued operations one at a time on the given Handler's thread. enqueueCommand adds an item
 * and posts a check that starts it only when nothing is pending. runNextOperation polls the item,
 * marks it pending, arms a timeout and passes it to onNewOperation. The caller must call
 * completePendingCommand when that operation ends; this clears the pending slot and the timer,
 * then starts the next item. clear drops everything at once.
 */
package live.ditto.transports.ble

import android.os.Handler
import java.util.concurrent.ConcurrentLinkedQueue
import live.ditto.DittoLog

internal class CommandQueue<T>(
    private val handler: Handler,
    private val callbacks: CommandQueueCallback<T>,
    private val operationTimeout: Long
) : ConcurrentLinkedQueue<T>() {

    @Volatile
    private var operationTimeoutRunnable: Runnable? = null

    @Volatile
    var pendingOperation: T? = null

    @Volatile
    private var pendingOperationStart = 0L

    @Synchronized
    fun enqueueCommand(operation: T) {
        val pendingOp = pendingOperation
        DittoLog.v(TAG, "Enqueueing $operation. Pending op: $pendingOp")
        add(operation)
        // The start is posted so that runNextOperation always runs on the handler thread; while an
        // operation is pending, the new item waits for completePendingCommand.
        handler.post {
            if (pendingOperation == null) {
                runNextOperation()
            }
        }
    }

    private fun runNextOperation() {
        // Never starts a second operation while one is pending, and leaves the queued item in
        // place for the next completion.
        if (pendingOperation != null) {
            val nextOp = peek()
            val pendingOp = pendingOperation
            DittoLog.e(TAG, "runNextOperation() called when an operation is pending! Aborting. Pending: $pendingOp, expected next: $nextOp")
            return
        }

        val nextOp = poll()
        if (nextOp == null) {
            DittoLog.v(TAG, "Operation queue empty, returning")
            return
        }
        pendingOperation = nextOp
        startOperationTimer()
        pendingOperationStart = System.currentTimeMillis()
        DittoLog.v(TAG, "Running operation $nextOp")
        callbacks.onNewOperation(nextOp)
    }

    @Synchronized
    fun completePendingCommand() {
        val finishedOperation = pendingOperation
        val finishedOperationDuration = System.currentTimeMillis() - pendingOperationStart
        DittoLog.v(TAG, "End of $finishedOperation, finished in ${finishedOperationDuration}ms")
        // The reset and the start of the next item are posted too, so they run on the same thread
        // as every other start.
        handler.post {
            pendingOperation = null
            clearOperationTimer()
            if (isNotEmpty()) {
                runNextOperation()
            }
        }
    }

    @Synchronized
    override fun clear() {
        pendingOperation = null
        pendingOperationStart = 0L
        clearOperationTimer()
        super.clear()
    }

    @Synchronized
    private fun startOperationTimer() {
        clearOperationTimer()
        operationTimeoutRunnable = Runnable {
            // The timeout only reports the operation that is still pending and does not clear it,
            // so the queue moves on only after completePendingCommand.
            pendingOperation?.let {
                callbacks.onOperationTimeout(it)
            }
        }
        handler.postDelayed(operationTimeoutRunnable!!, operationTimeout)
    }

    @Synchronized
    private fun clearOperationTimer() {
        operationTimeoutRunnable?.let {
            handler.removeCallbacks(it)
            DittoLog.v(TAG, "cleared out operation timer")
        }
        operationTimeoutRunnable = null
    }

    override fun toString(): String {
        return "CommandQueue(${joinToString()})"
    }

    companion object {
        private const val TAG = "CommandQueue"
    }
}
