package live.ditto

/**
 * A callback that is invoked when a transport condition changes.
 */
public fun interface DittoTransportConditionChangedCallback {
    /**
     * Called when a transport condition changes.
     *
     * @param condition The current condition.
     * @param subsystem The source associated with the condition.
     */
    fun transportConditionDidChange(condition: DittoTransportCondition, subsystem: DittoConditionSource)
}
