package live.ditto.transports.ble

import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertisingSetParameters

/**
 * Asks a resource owner to start a new advertising set on the [BleServer] peripheral with
 * the given custom parameters.
 * @property adSetParams Custom advertising parameters for the new set.
 * @property advertisingData [AdvertiseData] for the new set.
 * @property scanResponse Secondary [AdvertiseData] that is going to be sent in the [BleServer]
 *                                   peripheral scan response.
 */
internal data class StartAdvertisingSet(
    val adSetParams: AdvertisingSetParameters,
    val advertisingData: AdvertiseData,
    val scanResponse: AdvertiseData
) : BleServerOperation()
