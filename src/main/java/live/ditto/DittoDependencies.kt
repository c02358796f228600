package live.ditto

/**
 * Supplies the persistence directory path and prepares that directory for use.
 */
internal interface DittoDependencies {
    fun persistenceDirectory(): String
    fun ensureDirectoryExists(path: String)
}
