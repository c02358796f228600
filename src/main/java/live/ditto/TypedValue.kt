/*
 * Casts value to reified T when its runtime class matches, and otherwise gives default or null; a
 * null value always falls back.
 */
package live.ditto

inline fun <reified T> typedValue(value: Any?, default: T): T {
    if ((value == null) || !(TypeReference<T>().typeMatches(value)))
        return default
    return value as T
}

inline fun <reified T> typedValueOrNull(value: Any?): T? {
    if ((value == null) || !(TypeReference<T>().typeMatches(value)))
        return null
    return value as T
}
