package live.ditto.transports

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Defines options for the Bluetooth LE transport
 */
data class DittoBluetoothLeConfig(
  /** Whether Bluetooth LE should be enabled */
  var enabled: Boolean = false,
  /** Configures the maximum BLE advertisement TX power */
  @JsonProperty("advertisement_power")
  var advertisementPower: DittoAdvertisementPower = DittoAdvertisementPower.MEDIUM,
  /** Configures the frequency at which BLE advertisements are sent */
  @JsonProperty("advertisement_interval")
  var advertisementInterval: DittoAdvertisementFrequency = DittoAdvertisementFrequency.HIGH,
  /**
   * Limit the number of active outgoing peer connections. Is `null` by default.
   */
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonProperty("max_outgoing")
  @Deprecated(
    "Max outgoing peers should be configured using the `mesh_chooser_max_active_ble_clients`" +
      "system parameter. See docs for details: https://docs.sdk.example/using-alter-system"
  )
  var maxOutgoing: Int? = null,
  /**
   * This value no longer has any effect on the MTU value requested during GATT connections.
   */
  @Deprecated("MTU is no longer configurable") var mtuRequest: Int? = null
) : Cloneable {

  /**
   * Copies all five fields into a new instance. Enums and boxed Ints are immutable, so the copy
   * shares nothing mutable with the original. A new field must be added here too, or clones reset
   * it to its default.
   */
  public override fun clone(): DittoBluetoothLeConfig {
    return DittoBluetoothLeConfig(
      enabled,
      advertisementPower,
      advertisementInterval,
      maxOutgoing,
      mtuRequest
    )
  }
}
