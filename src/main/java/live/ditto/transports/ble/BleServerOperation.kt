/*
 * Sealed root of server-side operations such as AddService; it declares no shared state.
 */
package live.ditto.transports.ble

sealed class BleServerOperation
