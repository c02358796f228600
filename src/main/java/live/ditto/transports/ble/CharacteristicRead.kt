/*
 * Client request to read the characteristic with characteristicUuid from device.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothDevice
import java.util.UUID

data class CharacteristicRead(
    override val device: BluetoothDevice,
    val characteristicUuid: UUID,
) : BleClientOperation()
