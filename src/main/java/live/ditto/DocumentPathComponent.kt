/*
 * Represents one segment of a document path: a string key or an integer index.
 */
package live.ditto

public sealed class DocumentPathComponent {
    public class StringComponent(public val value: String) : DocumentPathComponent()
    public class IntComponent(public val value: Int) : DocumentPathComponent()
}
