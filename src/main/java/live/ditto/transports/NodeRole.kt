/*
 * Closed set of three roles; as plain classes, not objects, instances compare by identity.
 */
package live.ditto.transports

sealed class NodeRole {
    class Client : NodeRole()
    class Candidate : NodeRole()
    class Server : NodeRole()
}
