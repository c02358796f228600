// Stand-in core: attachments as files under the persistence directory, named by the SHA-256 of their bytes, and their fetches.
package live.ditto.stubs

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.nio.file.AccessDeniedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption.ATOMIC_MOVE
import java.security.DigestInputStream
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import live.ditto.internal.swig.ffi.AttachmentObserverRust
import live.ditto.internal.swig.ffi.Base64PaddingMode_t
import live.ditto.internal.swig.ffi.DittoCrdtType_t
import live.ditto.internal.swig.ffi.dittoffiJNI

/** What an `AttachmentHandle*` points at: the file of one attachment. */
class AttachmentHandle(val file: File)

/** The attachments of one CDitto, kept in `<persistence directory>/attachments`, and the fetches waiting to be delivered. */
class Attachments(private val ditto: CDitto) {
    private val dir = File(ditto.persistenceDirectory, "attachments")
    private val fetches = ConcurrentHashMap<Long, WeakReference<AttachmentObserverRust>>()
    private val nextCancelToken = AtomicLong(1)

    private fun fileOf(id: ByteArray) = File(dir, id.joinToString("") { "%02x".format(it) })

    /**
     * Copies or moves the file at [source] in and fills [out] (`id`, `len`, `handle`). Returns 0, 3 when
     * the file can't be read, 2 when it can't be stored, or 1 with a message for `ditto_error_message`.
     */
    fun add(source: String?, move: Boolean, out: Struct): Int {
        val src = File(source ?: "")
        if (!src.isFile) return Core.fail("Failed to read the attachment source $source: no such file")
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            DigestInputStream(src.inputStream(), digest).use { it.copyTo(OutputStream.nullOutputStream()) }
            val id = digest.digest()
            val target = fileOf(id)
            dir.mkdirs()
            when {
                target.isFile -> if (move) src.delete()
                move -> Files.move(src.toPath(), target.toPath())
                else -> {
                    val partial = File.createTempFile("partial", null, dir)
                    src.copyTo(partial, overwrite = true)
                    Files.move(partial.toPath(), target.toPath(), ATOMIC_MOVE)
                }
            }
            out.fields += mapOf("id" to id, "len" to BigInteger.valueOf(target.length()), "handle" to Handles.put(AttachmentHandle(target)))
        } catch (e: AccessDeniedException) {
            return 3
        } catch (e: IOException) {
            return if (!src.canRead()) 3 else 2
        }
        ditto.diskUsage.changed()
        return 0
    }

    /**
     * Starts fetching the attachment [id] for [observer]: returns a status (0, 2 for a malformed id, 3 for
     * an attachment this instance doesn't hold) and a cancel token. A local attachment completes on the
     * callback thread unless cancelled first; the observer is held weakly, as a director is.
     */
    fun resolve(id: ByteArray?, observer: AttachmentObserverRust): Pair<Int, Long> {
        if (id == null || id.size != ID_SIZE) return 2 to 0L
        val file = fileOf(id)
        if (!file.isFile) return 3 to 0L
        val token = nextCancelToken.getAndIncrement()
        fetches[token] = WeakReference(observer)
        ditto.post {
            val waiting = fetches.remove(token)?.get() ?: return@post
            dittoffiJNI.SwigDirector_AttachmentObserverRust_completedEventHandler(waiting, Handles.put(AttachmentHandle(file)))
        }
        return 0 to token
    }

    /** Drops a fetch not yet delivered; a finished or unknown one needs nothing, so this always succeeds. */
    fun cancel(token: BigInteger?): Long = 0L.also { token?.let { fetches.remove(it.toLong()) } }

    /** Garbage collection: deletes the attachment files that no stored document references. Returns 0. */
    fun collectGarbage(): Long {
        val kept = synchronized(ditto.store) { ditto.store.collections.values.flatMap { docs -> docs.values.flatMap { ids(it) } } }
            .map { fileOf(it) }.toSet()
        dir.listFiles { file -> file.name.length == ID_SIZE * 2 && file !in kept }?.forEach { it.delete() }
        ditto.diskUsage.changed()
        return 0L
    }

    companion object {
        private const val ID_SIZE = 32
        private const val TYPE_KEY = "_ditto_internal_type_jkb12973t4b"

        /** The id of [value] when it is an attachment value, else null. */
        private fun idOf(value: Any?): ByteArray? = (value as? Map<*, *>)?.takeIf {
            (it[TYPE_KEY] as? Number)?.toInt() == DittoCrdtType_t.DITTO_CRDT_TYPE_ATTACHMENT.swigValue()
        }?.get("_id") as? ByteArray

        /** The ids of the attachments that [value] references, at any depth. */
        private fun ids(value: Any?): List<ByteArray> = idOf(value)?.let { listOf(it) } ?: when (value) {
            is Map<*, *> -> value.values.flatMap { ids(it) }
            is List<*> -> value.flatMap { ids(it) }
            else -> emptyList()
        }

        /** A document as DQL shows it: each attachment value becomes a token `{id, len, metadata}`, its id in base64. */
        fun dqlView(value: Any?): Any? {
            val id = idOf(value)
            return when {
                id != null && value is Map<*, *> ->
                    mapOf(
                        "id" to CoreBase64.encode(id, Base64PaddingMode_t.BASE64_PADDING_MODE_UNPADDED.swigValue()),
                        "len" to value["_len"],
                        "metadata" to (value["_meta"] ?: emptyMap<String, String>()),
                    )
                value is Map<*, *> -> value.mapValues { dqlView(it.value) }
                value is List<*> -> value.map { dqlView(it) }
                else -> value
            }
        }
    }
}
