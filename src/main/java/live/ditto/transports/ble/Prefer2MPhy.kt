package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice

/**
 * Instructs the [BleClient] to request this [BluetoothDevice] to switch its connection to 2M PHY.
 * @property device [BluetoothDevice] to initiate the request to switch to 2M PHY.
 */
data class Prefer2MPhy(override val device: BluetoothDevice) : BleClientOperation()
