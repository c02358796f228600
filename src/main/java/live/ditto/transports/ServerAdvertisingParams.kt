/*
 * Immutable value grouping announce text, hashed app name and port, compared field by field.
 */
package live.ditto.transports

data class ServerAdvertisingParams(
    val announce: String,
    val hashedAppName: String,
    val servicePort: Int
)
