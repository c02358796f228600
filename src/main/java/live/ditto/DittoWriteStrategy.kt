package live.ditto

import live.ditto.internal.swig.ffi.WriteStrategyRs_t

/**
 * Represents different strategies for writing a document to the Ditto store collection.
 */
enum class DittoWriteStrategy {
    /**
     * The abstract method forces every new constant to supply its own native value at compile
     * time.
     */
    Merge {
        override fun asWriteStrategyRs(): WriteStrategyRs_t = WriteStrategyRs_t.WRITE_STRATEGY_RS_MERGE
    },

    InsertIfAbsent {
        override fun asWriteStrategyRs(): WriteStrategyRs_t = WriteStrategyRs_t.WRITE_STRATEGY_RS_INSERT_IF_ABSENT
    },

    InsertDefaultIfAbsent {
        override fun asWriteStrategyRs(): WriteStrategyRs_t = WriteStrategyRs_t.WRITE_STRATEGY_RS_INSERT_DEFAULT_IF_ABSENT
    },

    UpdateDifferentValues {
        override fun asWriteStrategyRs(): WriteStrategyRs_t = WriteStrategyRs_t.WRITE_STRATEGY_RS_UPDATE_DIFFERENT_VALUES
    };

    /**
     * Returns the native counterpart of this strategy.
     */
    abstract fun asWriteStrategyRs(): WriteStrategyRs_t
}
