package live.ditto

/**
 * Callback for disk usage observer
 */
interface DiskUsageCallback {
    /**
     * Disk usage update event
     *
     * @param event the disk usage update event
     */
    fun update(event: DiskUsageItem)
}
