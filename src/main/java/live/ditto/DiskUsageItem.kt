/*
 * Builds a tree of disk usage entries from a decoded CBOR map. isValidMap checks the whole map and
 * its nested maps first. makeDiskUsageItem then converts the map and recurses into children only
 * for directories.
 */
package live.ditto

data class DiskUsageItem(
    val type: FileSystemType,
    val path: String,
    val sizeInBytes: Int,
    val childItems: List<DiskUsageItem>?
) {
    companion object {

        private const val typeKey = "fs_type"

        private const val pathKey = "path"

        private const val sizeKey = "size_in_bytes"

        private const val childrenKey = "children"

        /**
         * Enum names compared against the uppercased fs_type, so "directory" matches DIRECTORY.
         */
        private val validTypes = FileSystemType.values().map { it.toString() }

        @JvmStatic
        fun isValidMap(cborMap: Map<*, *>): Boolean {
            when (val typeString = cborMap[typeKey] as? String) {
                null -> return false
                else -> {
                    if (typeString.uppercase() !in validTypes) {
                        return false
                    }
                }
            }
            if (cborMap[pathKey] !is String) {
                return false
            }
            // The size must decode as an Int. A Long fails this cast, and a negative value also
            // fails, so either rejects the map.
            when (val sizeInBytes = cborMap[sizeKey] as? Int) {
                null -> return false
                else -> {
                    if (sizeInBytes < 0) {
                        return false
                    }
                }
            }
            // A missing children entry, or one that is not a list, is accepted. Every element of a
            // list must itself be a valid map.
            val childArray = cborMap[childrenKey] as? List<*>
            if (childArray != null) {
                for (child in childArray) {
                    if (child !is Map<*, *>) {
                        return false
                    }
                    if (!isValidMap(child)) {
                        return false
                    }
                }
            }
            return true
        }

        @Throws(Exception::class)
        internal fun makeDiskUsageItem(cborMap: Map<*, *>): DiskUsageItem {
            // Validating first means the casts and the valueOf call below cannot fail.
            if (!isValidMap(cborMap)) {
                throw Exception("Invalid disk usage map")
            }

            val type: FileSystemType = FileSystemType.valueOf(
                cborMap[typeKey].toString().uppercase()
            )
            // Non-directories get null children even if the map lists some, and a directory with
            // no children list also gets null.
            val children =
                if (type == FileSystemType.DIRECTORY) {
                    cborMap[childrenKey].let {
                        (it as? List<*>)?.map {
                            makeDiskUsageItem(it as Map<*, *>)
                        }
                    }
                } else {
                    null
                }

            val path: String = cborMap[pathKey] as String
            val sizeInBytes: Int = cborMap[sizeKey] as Int

            return DiskUsageItem(type, path, sizeInBytes, children)
        }
    }
}
