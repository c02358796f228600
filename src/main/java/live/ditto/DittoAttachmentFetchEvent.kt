/*
 * Models the three outcomes a fetch reports: completion with an attachment, byte progress, or
 * deletion. Each subclass fixes a matching type tag. The as* helpers switch on that tag and return
 * the cast event or null, so callers branch without type checks. Completed and Deleted hold the
 * fetcher only weakly, so an event does not keep it alive.
 */
package live.ditto

import java.lang.ref.WeakReference

sealed class DittoAttachmentFetchEvent {
    class Completed(val attachment: DittoAttachment, internal val fetcher: WeakReference<DittoAttachmentFetcher>) :
        DittoAttachmentFetchEvent() {
        override val type = DittoAttachmentFetchEventType.Completed
    }

    class Progress(val downloadedBytes: Long, val totalBytes: Long) : DittoAttachmentFetchEvent() {
        override val type = DittoAttachmentFetchEventType.Progress
    }

    class Deleted(internal val fetcher: WeakReference<DittoAttachmentFetcher>) : DittoAttachmentFetchEvent() {
        override val type = DittoAttachmentFetchEventType.Deleted
    }

    abstract val type: DittoAttachmentFetchEventType
    fun asCompleted(): Completed? =
        when (type) {
            DittoAttachmentFetchEventType.Completed -> this as Completed
            else -> null
        }

    fun asProgress(): Progress? =
        when (type) {
            DittoAttachmentFetchEventType.Progress -> this as Progress
            else -> null
        }

    fun asDeleted(): Deleted? =
        when (type) {
            DittoAttachmentFetchEventType.Deleted -> this as Deleted
            else -> null
        }
}
