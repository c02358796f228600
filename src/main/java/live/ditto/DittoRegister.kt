/*
 * Holds a single register value and offers typed views of it. Each nullable view returns the value
 * only when its type check passes, and null otherwise. Each matching ...Value view replaces that
 * null with a default such as an empty string, 0 or an empty collection. The cbor method tags the
 * value with the register CRDT type for serialization.
 */
package live.ditto

import com.fasterxml.jackson.core.JsonProcessingException

import live.ditto.internal.swig.ffi.DittoCrdtType_t

public open class DittoRegister(value: Any?) {
    public open var value: Any? = value
        @Throws(JsonProcessingException::class)
        protected set

    /**
     * Equality and hash depend only on value, so two registers holding equal values are
     * interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DittoRegister) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    /**
     * Builds the tagged map that DittoRegisterSerializer writes, pairing the register type code
     * with the raw value.
     */
    fun cbor(): Map<String, Any?> {
        return mapOf(
            "_ditto_internal_type_jkb12973t4b" to DittoCrdtType_t.DITTO_CRDT_TYPE_REGISTER.swigValue(),
            "_value" to value
        )
    }

    public val string: String? get() {
        val value = value ?: return null
        return if (TypeReference<String>().typeMatches(value)) value as String else null
    }

    public val stringValue: String get() {
        return string ?: ""
    }

    /**
     * Unlike the other views, this one has no nullable counterpart; a null or non-boolean value
     * reads as false.
     */
    public val booleanValue: Boolean get() {
        return value?.let { v ->
            if (TypeReference<Boolean>().typeMatches(v)) v as Boolean else false
        } ?: false
    }

    public val int: Int? get() {
        val value = value ?: return null
        return if (TypeReference<Int>().typeMatches(value)) value as Int else null
    }

    public val intValue: Int get() {
        return int ?: 0
    }

    public val float: Float? get() {
        val value = value ?: return null
        return if (TypeReference<Float>().typeMatches(value)) value as Float else null
    }

    public val floatValue: Float get() {
        return float ?: 0f
    }

    public val double: Double? get() {
        val value = value ?: return null
        return if (TypeReference<Double>().typeMatches(value)) value as Double else null
    }

    public val doubleValue: Double get() {
        return double ?: 0.0
    }

    /**
     * For example, List<String> can be decoded as `decodedDocument["register_value"]?.list as? List<String>`.
     */
    @Suppress("UNCHECKED_CAST")
    public val list: List<Any?>? get() {
        // The safe cast checks only that the value is a List; element types are not checked, so a
        // later cast to List<String> is unchecked.
        return value as? List<Any?>
    }

    public val listValue: List<Any?> get() {
        return list ?: emptyList()
    }

    /**
     * For example, Map<String, String> can be decoded as `decodedDocument["register_value"]?.map as? Map<String, String>`.
     */
    public val map: Map<String, Any?>? get() {
        val value = value ?: return null
        return if (TypeReference<Map<*, *>>().typeMatches(value)) value as Map<String, Any?> else null
    }

    public val mapValue: Map<String, Any?> get() {
        return map ?: emptyMap()
    }
}
