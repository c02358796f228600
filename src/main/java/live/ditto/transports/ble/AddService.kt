/*
 * Server-side operation that carries one BluetoothGattService to add.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothGattService

data class AddService(
    val service: BluetoothGattService,
) : BleServerOperation()
