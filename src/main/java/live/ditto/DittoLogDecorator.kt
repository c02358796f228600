/*
 * DittoLog passes every call to this, with the object already turned to text.
 */
package live.ditto

interface DittoLogDecorator { fun log(logLevel: DittoLogLevel, tag: String, message: String, error: Throwable?) }
