package live.ditto.transports.ble

/**
 * What a [CommandQueue] reports: the command it starts, and a command that ran past its timeout.
 */
internal interface CommandQueueCallback<T> {
    fun onNewOperation(operation: T)

    fun onOperationTimeout(operation: T)
}
