/*
 * Sets itself as the native crash reporter for a Ditto handle and turns each reported native panic
 * into a JVM exception. The panic's message and stack trace are copied out and the panic is freed.
 * Then a DittoPanicException is thrown inside a newly launched coroutine, on IO when called from
 * the main thread and on Main otherwise.
 */
package live.ditto

import android.os.Looper
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.CrashReporterFfi
import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_panic
import live.ditto.internal.swig.ffi.dittoffi

class InternalPanicHandler(
    val dittoHandle: DittoHandleWrapper,
) : CrashReporterFfi(), Closeable {
    init {
        dittoHandle.withUnwrapped { overrideCrashReporter(it) }
    }

    protected override fun finalize() {
        close()
    }

    override fun reportCrashKotlinImplementation(ffiPanic: SWIGTYPE_p_dittoffi_panic) {
        val nativeCrashMessage = dittoffi.dittoffi_panic_message(ffiPanic)
        val nativeCrashStacktrace = dittoffi.dittoffi_panic_stack_trace_string(ffiPanic)

        // The panic is freed right after both strings are read and is not touched again.
        dittoffi.dittoffi_panic_free(ffiPanic)

        // Rethrow the native panic as a JVM exception from a coroutine
        val context = if (isMainThread()) Dispatchers.IO else Dispatchers.Main
        // The scope has no exception handler, so the thrown exception goes to the coroutine's
        // default uncaught-exception handling.
        CoroutineScope(context).launch {
            throw DittoExperimental.DittoPanicException(nativeCrashMessage, nativeCrashStacktrace)
        }
    }

    private fun isMainThread(): Boolean {
        val mainLooper = Looper.getMainLooper()
        val currentThread = Thread.currentThread()
        // A thread counts as main if it is the looper's thread, or if it shares that thread's
        // group and the group is named "main".
        return mainLooper.thread === currentThread ||
                (
                        mainLooper.thread.threadGroup === currentThread.threadGroup &&
                                currentThread?.threadGroup?.name == "main"
                        )
    }
}
