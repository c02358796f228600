/*
 * Mutable election state whose role starts as Candidate; equality and hashCode compare only term.
 */
package live.ditto.transports

data class NodeElectState(var term: Int = 0) {
    var reschedule = false
    var role: NodeRole = NodeRole.Candidate()
    var electionTaskToken: Any = Any()
}
