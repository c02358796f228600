package live.ditto

/**
 * Sealed class representing the result of a document update operation.
 */
public sealed class DittoUpdateResult {
    /**
     * A set mutation was performed on the document.
     */
    public class Set(
        /**
         * The document's id.
         */
        @JvmField public val docId: DittoDocumentId,

        /**
         * The document path where the set mutation was performed.
         */
        @JvmField public val path: String,

        /**
         * The value that was set, if any.
         */
        @JvmField public val value: Any?
    ) : DittoUpdateResult()

    /**
     * A counter increment was performed on the document.
     */
    public class Incremented(
        /**
         * The document's id.
         */
        @JvmField public val docId: DittoDocumentId,

        /**
         * The document path where the `counter` increment was performed.
         */
        @JvmField public val path: String,

        /**
         * The amount of increment.
         */
        @JvmField public val amount: Double
    ) : DittoUpdateResult()

    /**
     * An element removal was performed on the document.
     */
    public class Removed(
        /**
         * The document's id.
         */
        @JvmField public val docId: DittoDocumentId,

        /**
         * The document path whose element was removed.
         */
        @JvmField public val path: String
    ) : DittoUpdateResult()
}
