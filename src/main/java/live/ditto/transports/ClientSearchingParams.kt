/*
 * Holds a hashed app name and a local announce string together as one value.
 */
package live.ditto.transports

data class ClientSearchingParams(val hashedAppName: String, val localAnnounce: String)
