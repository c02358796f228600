package live.ditto

internal object DocumentPathSanitizer {
    private val unquotedAcceptableKeyRegex = "^[A-Za-z_][A-Za-z0-9_]*\$".toRegex()

    /**
     * Example: "name" gives ".name", or "name" if initial; "a-b" gives "['a-b']".
     */
    fun sanitizeStringKey(key: String, isInitial: Boolean = false): String {
        if (unquotedAcceptableKeyRegex.matches(key)) {
            return if (isInitial) key else ".${key}"
        } else {
            // Keys that are not plain identifiers use bracket notation.
            return "['${key}']"
        }
    }
}
