package live.ditto

import live.ditto.internal.swig.ffi.ConditionSource_t

enum class DittoConditionSource(val rustSource: ConditionSource_t) {
    /**
     * Indicates that a condition's source is from peers connected via Bluetooth
     */
    Bluetooth(ConditionSource_t.CONDITION_SOURCE_BLUETOOTH),

    /**
     * Indicates that a condition's source is from peers connected via TCP
     */
    Tcp(ConditionSource_t.CONDITION_SOURCE_TCP),

    /**
     * Indicates that a condition's source is from peers connected via AWDL
     */
    Awdl(ConditionSource_t.CONDITION_SOURCE_AWDL),

    /**
     * Indicates that a condition's source is from peers connected via mDNS
     */
    Mdns(ConditionSource_t.CONDITION_SOURCE_MDNS);

    /**
     * Display names differ in case from the enum names, for example Tcp gives "TCP" and Mdns gives
     * "mDNS".
     */
    fun description() : String {
        return when (this) {
            Bluetooth -> "Bluetooth"
            Tcp -> "TCP"
            Awdl -> "AWDL"
            Mdns -> "mDNS"
        }
    }

    companion object {
        /**
         * Reverse lookup from native value to entry, built once from each entry's rustSource.
         */
        private val map = DittoConditionSource.values().associateBy(DittoConditionSource::rustSource)
        /**
         * Returns null for a native value that no entry maps to, rather than throwing.
         */
        fun fromConditionSource(rustSource: ConditionSource_t) = map[rustSource]
    }
}
