/*
 * Holds a numeric counter value that subclasses may change, compares counters by that value, and
 * builds the tagged map used to encode it.
 */
package live.ditto

import live.ditto.internal.swig.ffi.DittoCrdtType_t

open
class DittoCounter {
    public var value: Double = 0.0
        protected set

    constructor()

    @Throws(DittoError::class)
    public constructor(value: Double) : this() {
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DittoCounter) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Pairs the native counter CRDT type code, under an internal tag key, with the current value.
     */
    fun cbor(): Map<String, Any> = mapOf(
        "_ditto_internal_type_jkb12973t4b" to DittoCrdtType_t.DITTO_CRDT_TYPE_COUNTER.swigValue(),
        "_value" to value
    )
}
