package live.ditto

/**
 * @param transports Snapshots of individual transport metrics
 */
class DittoTransportDiagnostics(val transports: Array<DittoTransportSnapshot>)
