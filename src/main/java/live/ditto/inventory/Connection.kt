/*
 * Holds a device name and its connection type as two read-only strings.
 */
package live.ditto.inventory

class Connection(val deviceName: String, val connectionType: String)
