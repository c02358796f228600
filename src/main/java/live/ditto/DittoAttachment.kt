/*
 * Wraps a native attachment handle with its id bytes, length and metadata, and exposes the content
 * as bytes, a stream or a copied file. The on-disk path is fetched lazily from the native layer
 * using the held handle, and every read goes through that path. close frees the native handle
 * under the object's lock, and finalize calls close as a fallback.
 */
package live.ditto

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import live.ditto.internal.ffi.DittoHandle
import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.SWIGTYPE_p_AttachmentHandle
import live.ditto.internal.swig.ffi.dittoffi

class DittoAttachment internal constructor(
    internal val idBytes: ByteArray,
    val len: ULong,
    val metadata: Map<String, String>,
    internal var attachmentHandle: SWIGTYPE_p_AttachmentHandle?,
    private val dittoHandleWrapper: DittoHandleWrapper,
) : Closeable {
    /**
     * Builds the attachment from a token's id, length and metadata; the token's id array is passed
     * on as-is, not copied.
     */
    constructor(token: DittoAttachmentToken, handle: SWIGTYPE_p_AttachmentHandle, dittoHandleWrapper: DittoHandleWrapper) : this(
        token.idBytes,
        token.len,
        token.metadata,
        handle,
        dittoHandleWrapper
    )

    /**
     * Base64 form of idBytes, recomputed on each read.
     */
    val id: String get() = base64Encode(idBytes)
    /**
     * Goes through the decimal string because a ULong above Long.MAX_VALUE cannot pass through a
     * signed Long.
     */
    val length: BigInteger get() = BigInteger(len.toString())

    /**
     * Resolved on first use only, and later reads reuse the same string.
     */
    private val path: String by lazy {
        dittoHandleWrapper.withUnwrapped { dittoHandle ->
            dittoffi.ditto_get_complete_attachment_path(
                dittoHandle,
                attachmentHandle,
            )
        }
    }

    @Throws(IOException::class)
    fun getData(): ByteArray {
        return File(path).readBytes()
    }

    @Throws(FileNotFoundException::class)
    fun getInputStream(): FileInputStream {
        return File(path).inputStream()
    }

    @Throws(DittoError.StoreError::class)
    fun copyToPath(path: String) {
        try {
            // this.path is the stored attachment and the parameter is the destination; copyTo
            // throws if the destination already exists, and that IOException becomes a StoreError.
            File(this.path).copyTo(File(path))
        } catch (e: IOException) {
            throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToCopyAttachment(e))
        }
    }

    @Synchronized
    override fun close() {
        // Clearing the field before freeing makes a second close, such as the one from finalize,
        // find null and do nothing.
        attachmentHandle?.let {
            attachmentHandle = null
            dittoffi.ditto_free_attachment_handle(it)
        }
    }

    protected fun finalize() {
        close()
    }
}
