/*
 * Lists the transport kinds a connection can use, serialized by Jackson as strings.
 */
package live.ditto

import com.fasterxml.jackson.annotation.JsonFormat

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class DittoConnectionType {
    Bluetooth,
    AccessPoint,
    P2PWiFi,
    WebSocket,
}
