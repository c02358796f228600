// Stand-in core: disk usage, the real tree of one CDitto's persistence directory, and the observers told of it.
package live.ditto.stubs

import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption.NOFOLLOW_LINKS
import java.nio.file.NoSuchFileException
import java.nio.file.attribute.BasicFileAttributes
import java.util.Collections
import java.util.WeakHashMap
import live.ditto.internal.swig.ffi.DiskUsageObserverRust
import live.ditto.internal.swig.ffi.dittoffiJNI

class DiskUsageWatch(private val ditto: CDitto) {
    /** The tree as CBOR: `{fs_type, path, size_in_bytes, children}`, paths starting at the directory's own name. */
    fun snapshot(): ByteArray = File(ditto.persistenceDirectory).let {
        Codec.toCbor(item(it, it.name) ?: throw IllegalStateException("The persistence directory ${it.path} is gone"))
    }

    /** The item for [file], or null when it is gone (removed while the tree is read). */
    private fun item(file: File, path: String): Map<String, Any>? {
        val attributes = try {
            Files.readAttributes(file.toPath(), BasicFileAttributes::class.java, NOFOLLOW_LINKS)
        } catch (e: NoSuchFileException) {
            return null
        }
        if (!attributes.isDirectory) {
            val type = if (attributes.isSymbolicLink) "Symlink" else "File"
            return mapOf("fs_type" to type, "path" to path, "size_in_bytes" to attributes.size().coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
        }
        val children = (file.listFiles() ?: emptyArray()).sortedBy { it.name }.mapNotNull { item(it, "$path/${it.name}") }
        val size = children.sumOf { (it["size_in_bytes"] as Int).toLong() }.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        return mapOf("fs_type" to "Directory", "path" to path, "size_in_bytes" to size, "children" to children)
    }

    /** Registers [observer]; it gets the tree now and after each change, until stopped. */
    fun subscribe(observer: DiskUsageObserverRust) {
        observers[observer] = this
        deliver(observer)
    }

    /** Call after writing under the persistence directory. */
    fun changed() = synchronized(observers) { observers.filterValues { it === this }.keys.toList() }.forEach { deliver(it) }

    /** Lends the tree to [observer] as a `slice_ref_uint8_t` for the length of the call, on the callback thread. */
    private fun deliver(observer: DiskUsageObserverRust) = ditto.post {
        if (observers[observer] !== this) return@post
        val slice = Handles.put(snapshot())
        try {
            dittoffiJNI.SwigDirector_DiskUsageObserverRust_diskUsageUpdated(observer, slice)
        } finally {
            Handles.remove(slice)
        }
    }

    companion object {
        /** Each observer and the watch it is registered with; held weakly, as a director is, so an observer nobody keeps ends. */
        private val observers = Collections.synchronizedMap(WeakHashMap<DiskUsageObserverRust, DiskUsageWatch>())

        fun stop(observer: DiskUsageObserverRust) {
            observers.remove(observer)
        }
    }
}
