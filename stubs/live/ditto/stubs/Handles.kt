// Stand-in core: the table of native pointers (Long handles) and the plain objects behind them.
package live.ditto.stubs

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import live.ditto.internal.swig.ffi.dittoffi_error_code_t

/** Native pointers handed to Java are keys of this table; 0 is null. */
object Handles {
    private val table = ConcurrentHashMap<Long, Any>()
    private val next = AtomicLong(0x10000)

    fun put(obj: Any): Long = next.getAndAdd(16).also { table[it] = obj }

    fun get(handle: Long): Any? = if (handle == 0L) null else table[handle]

    inline fun <reified T> of(handle: Long): T? = get(handle) as? T

    fun remove(handle: Long) {
        table.remove(handle)
    }

    /** The handle [obj] is kept under, or 0. */
    fun handleOf(obj: Any): Long = table.entries.firstOrNull { it.value === obj }?.key ?: 0L
}

/** A SWIG struct kept as named fields: `Struct("error" to 0L, "success" to 5L)`. */
class Struct(vararg fields: Pair<String, Any?>) {
    val fields = HashMap<String, Any?>(mapOf(*fields))

    operator fun get(name: String): Any? = fields[name]

    companion object {
        fun field(handle: Long, name: String): Any? = Handles.of<Struct>(handle)?.get(name)
        fun long(handle: Long, name: String): Long = (field(handle, name) as? Number)?.toLong() ?: 0L
        fun int(handle: Long, name: String): Int = (field(handle, name) as? Number)?.toInt() ?: 0
    }
}

/** The `char**` cell that native calls write a message into. */
class StringCell(var value: String? = null)

/** A `dittoffi_error`: its code and description. */
class FfiError(val code: dittoffi_error_code_t, val description: String)

/** A failure that a native call reports as a `dittoffi_error`. */
class CoreException(val code: dittoffi_error_code_t, message: String) : Exception(message) {
    /** This failure as an error handle. */
    fun handle(): Long = Handles.put(FfiError(code, message ?: ""))
}
