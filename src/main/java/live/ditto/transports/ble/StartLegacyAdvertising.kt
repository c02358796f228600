package live.ditto.transports.ble

import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings

/**
 * Asks a resource owner to start legacy advertising on the [BleServer] peripheral with
 * the given custom settings.
 * @property adSettings Custom advertising settings with the required advertisement parameters.
 */
internal data class StartLegacyAdvertising(
    val adSettings: AdvertiseSettings,
    val advertisingData: AdvertiseData,
    val scanResponse: AdvertiseData
) : BleServerOperation()
