package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice

/**
 * Represents a request to set the MTU (Maximum Transmission Unit) for a specific BluetoothDevice.
 *
 * This data class encapsulates the details required to configure the MTU for a remote BluetoothDevice
 * within the context of a Bluetooth Low Energy (BLE) client operation.
 *
 * @property device The BluetoothDevice for which the MTU is to be set.
 * @property mtu The desired MTU size to be set for the device.
 */
internal data class MtuRequest(
    override val device: BluetoothDevice,
    val mtu: Int,
) : BleClientOperation()
