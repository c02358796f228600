/*
 * Starts a native attachment resolution for one token when constructed and forwards the native
 * progress, completion and deletion callbacks to a Kotlin event callback. The constructor calls
 * resolve_attachment, turns its status code into a store error or keeps the returned cancel token.
 * Each callback wraps the native values in a DittoAttachmentFetchEvent and delivers it on a
 * one-at-a-time coroutine scope, inside dittoHandleWrapper.ifNonNull. close cancels the native
 * resolution at most once; stop and finalize both route to it.
 */
package live.ditto

import java.io.Closeable
import java.lang.ref.WeakReference
import java.math.BigInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import live.ditto.internal.ffi.DittoHandleWrapper
import live.ditto.internal.swig.ffi.AttachmentObserverRust
import live.ditto.internal.swig.ffi.SWIGTYPE_p_AttachmentHandle
import live.ditto.internal.swig.ffi.dittoffi

internal class InternalAttachmentFetcher @Throws(DittoError.StoreError::class) constructor(
    private val dittoHandleWrapper: DittoHandleWrapper,
    private val token: DittoAttachmentToken,
    private val fetcher: WeakReference<DittoAttachmentFetcher>,
    private val onFetchEvent: (DittoAttachmentFetchEvent) -> Unit,
) : AttachmentObserverRust(), Closeable {
    /**
     * Set only inside close under the object's lock, so the cancel call is issued at most once.
     */
    private var isClosed = false
    /**
     * If the constructor throws, this keeps the sentinel, so a later close, for example from
     * finalize, returns without calling native code.
     */
    private var cancelToken: Long = CANCEL_TOKEN_NOT_ASSIGNED
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1))

    init {
        val result = dittoHandleWrapper.withUnwrapped("DittoAttachmentFetcher.init") { dittoHandle ->
            resolve_attachment(
                dittoHandle,
                token.idBytes,
            )
        }
        // Status 0 means the resolution started, 2 an invalid token and 3 a missing attachment;
        // any other code becomes a generic fetch failure.
        when (result.status_code) {
            0 -> {
                cancelToken = result.cancel_token
            }

            2 -> {
                throw DittoError.StoreError(
                    DittoError.StoreErrorReason.AttachmentTokenInvalid("Attachment token invalid."),
                )
            }

            3 -> {
                throw DittoError.StoreError(
                    DittoError.StoreErrorReason.AttachmentNotFound("Attachment not found."),
                )
            }

            else -> {
                // Reads the native error text so the thrown message carries its detail.
                val message = dittoffi.ditto_error_message()
                throw DittoError.StoreError(
                    DittoError.StoreErrorReason.FailedToFetchAttachment("Failed to fetch attachment: $message."),
                )
            }
        }
    }

    override fun progressEventHandler(
        downloadedBytes: BigInteger,
        totalBytes: BigInteger,
    ) {
        // toLong converts the native BigInteger byte counts to the Long fields of the event.
        val event =
            DittoAttachmentFetchEvent.Progress(
                downloadedBytes = downloadedBytes.toLong(),
                totalBytes = totalBytes.toLong(),
            )
        // Each event runs in its own coroutine on a single-parallelism view of Dispatchers.Default,
        // so callbacks run one at a time in the order they arrive.
        coroutineScope.launch {
            this@InternalAttachmentFetcher.dittoHandleWrapper.ifNonNull { onFetchEvent(event) }
        }
    }

    /**
     * The native attachment handle goes into the DittoAttachment along with this fetcher's token
     * and handle wrapper.
     */
    override fun completedEventHandler(attachmentHandle: SWIGTYPE_p_AttachmentHandle) {
        val event =
            DittoAttachmentFetchEvent.Completed(
                attachment =
                    DittoAttachment(
                        token = this@InternalAttachmentFetcher.token,
                        handle = attachmentHandle,
                        dittoHandleWrapper = this@InternalAttachmentFetcher.dittoHandleWrapper,
                    ),
                fetcher = this@InternalAttachmentFetcher.fetcher,
            )
        // Runs on the same single-parallelism scope as progress events, so completion is delivered
        // after progress events that arrived earlier.
        coroutineScope.launch {
            this@InternalAttachmentFetcher.dittoHandleWrapper.ifNonNull { onFetchEvent(event) }
        }
    }

    override fun deletedEventHandler() {
        val event =
            DittoAttachmentFetchEvent.Deleted(
                fetcher = this@InternalAttachmentFetcher.fetcher,
            )
        coroutineScope.launch {
            this@InternalAttachmentFetcher.dittoHandleWrapper.ifNonNull { onFetchEvent(event) }
        }
    }

    override fun close() {
        synchronized(this) {
            // Returns early on a repeat call or when the constructor never stored a cancel token.
            if (isClosed || cancelToken == CANCEL_TOKEN_NOT_ASSIGNED) return
            isClosed = true
            dittoHandleWrapper.ifNonNull { handle ->
                val cleanupError =
                    dittoffi.ditto_cancel_resolve_attachment(
                        handle,
                        token.idBytes,
                        BigInteger.valueOf(cancelToken),
                    )
                // A nonzero result is only logged, and isClosed is already true, so the cancel is
                // not retried.
                if (cleanupError != 0L) {
                    DittoLog.w(
                        TAG,
                        "Failed to clean up attachment fetcher.",
                    )
                }
            }
        }
    }

    @Deprecated(
        "Use the new close() method",
        replaceWith = ReplaceWith("close()"),
    )
    fun stop() {
        close()
    }

    /**
     * Covers instances that are garbage collected without an explicit close, so the native
     * resolution is still cancelled.
     */
    protected override fun finalize() {
        close()
    }

    companion object {
        private const val TAG = "DittoAttachmentFetcher"
        private const val CANCEL_TOKEN_NOT_ASSIGNED = -1L
    }
}
