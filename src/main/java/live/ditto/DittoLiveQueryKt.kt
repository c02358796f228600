/*
 * Live-query helpers: a sentinel for an unassigned id, copying a native index slice into a list,
 * and wrapping a lambda as a signal-next callback.
 */
@file:JvmName("DittoLiveQueryKt")

package live.ditto

import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.internal.swig.ffi.slice_boxed_size_t

const val LIVE_QUERY_ID_NOT_ASSIGNED = -1

internal fun indexesFrom(boxedIndexedValue: slice_boxed_size_t): List<Int> {
    val indexes = mutableListOf<Int>()
    for (i in 0L..< boxedIndexedValue.len) {
        val index = dittoffi.get_index_at(boxedIndexedValue.ptr, i).toInt()
        indexes += index
    }
    // The native slice is freed once copied, so callers must not reuse it.
    dittoffi.ditto_free_indices(boxedIndexedValue)
    return indexes
}

internal fun (() -> Unit).wrapSignalNext() = SignalNextCallbackImp(this)
