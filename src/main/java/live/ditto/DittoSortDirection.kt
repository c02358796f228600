package live.ditto

/**
 * The direction of sorting of a sort operator.
 */
enum class DittoSortDirection {
    /**
     * Each value maps one-to-one to a native direction in querySortDirectionFromSortDirection.
     */
    Ascending,
    Descending,
}
