package live.ditto

/**
 * Callback to receive query events.
 */
typealias DittoStoreObserverSignalNextHandler = (DittoQueryResult, () -> Unit) -> Unit
