/*
 * Maps each BLE advertisement power to a legacy level from 0 to 3 and to an advertising-set power
 * level.
 */
package live.ditto.transports

/**
 * Defines the advertisement power for Bluetooth LE.
 */
enum class DittoAdvertisementPower {
  VERY_LOW,
  LOW,
  MEDIUM,
  HIGH;

  internal fun legacyPowerLevel(): Int {
    return when (this) {
      VERY_LOW -> 0
      LOW -> 1
      MEDIUM -> 2
      HIGH -> 3
    }
  }

  /**
   * The value rises with power, from -21 at VERY_LOW to 1 at HIGH.
   */
  internal fun advertisingSetPowerLevel(): Int {
    return when (this) {
      VERY_LOW -> -21
      LOW -> -15
      MEDIUM -> -7
      HIGH -> 1
    }
  }
}
