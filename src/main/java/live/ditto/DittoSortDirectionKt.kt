/*
 * Translates the public sort direction enum into its native query counterpart, with an exhaustive
 * when that covers both values.
 */
@file:JvmName("DittoSortDirectionKt")

package live.ditto

import live.ditto.internal.swig.ffi.QuerySortDirection_t

fun querySortDirectionFromSortDirection(direction: DittoSortDirection): QuerySortDirection_t {
    return when (direction) {
        DittoSortDirection.Ascending -> QuerySortDirection_t.QUERY_SORT_DIRECTION_ASCENDING
        DittoSortDirection.Descending -> QuerySortDirection_t.QUERY_SORT_DIRECTION_DESCENDING
    }
}
