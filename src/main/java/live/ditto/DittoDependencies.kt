/*
 * Supplies the persistence directory path and a way to create directories.
 */
package live.ditto

interface DittoDependencies {
    fun persistenceDirectory(): String
    fun ensureDirectoryExists(path: String)
}
