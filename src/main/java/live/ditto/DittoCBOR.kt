/*
 * Holds two fixed strings as compile-time constants, inlined wherever they are used.
 */
package live.ditto

object DittoCBOR {
    const val typeString = "_ditto_internal_type_jkb12973t4b"
    const val valueString = "_value"
}
