package live.ditto

/**
 * Tag naming which fetch event subclass an event is.
 */
enum class DittoAttachmentFetchEventType {
    Completed,
    Progress,
    Deleted,
}
