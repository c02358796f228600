/*
 * Wraps a Class so that a reified type argument can be checked at runtime against a value's class,
 * subclasses included.
 */
package live.ditto

class TypeReference<T>(private val klass: Class<T>) {
    fun typeMatches(value: Any): Boolean {
        return klass.isAssignableFrom(value.javaClass)
    }

    companion object {
        inline operator fun <reified T> invoke(): TypeReference<T> {
            return TypeReference(T::class.java)
        }
    }
}
