package live.ditto

/**
 * Snapshot for one live query callback. When isInitial is true the insertion, deletion, update and
 * move lists are expected to be empty, so only collections carries data.
 */
data class DittoCollectionsEvent(

    /**
     * Whether this event corresponds to the initial callback.
     * @note The initial callback has no deletion paths, insertion paths, modification paths, or move paths.
     */
    val isInitial: Boolean,

    /** The current collections received from the sync. */
    val collections: List<DittoCollection>,

    /** The previous collection received from the sync.  */
    val oldCollections: List<DittoCollection>,

    /** Indexes inserted into the collections after the changes have been made. */
    val insertions: List<Int>,

    /** Indexes deleted from the collections after the changes have been made. */
    val deletions: List<Int>,

    /** Indexes updated in the data after the changes have been made. */
    val updates: List<Int>,

    /** Move operations (from, to) performed on the data after changes have been made. */
    val moves: List<DittoLiveQueryMove>,
)
