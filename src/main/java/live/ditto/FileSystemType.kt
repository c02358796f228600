/*
 * Enumerates three kinds of file-system entry: directories, files and symbolic links.
 */
package live.ditto

enum class FileSystemType {
    DIRECTORY,
    FILE,
    SYMLINK,
}
