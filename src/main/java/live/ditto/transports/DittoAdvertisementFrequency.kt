/*
 * Maps each BLE advertisement frequency to a legacy interval level and to an advertising-set
 * interval.
 */
package live.ditto.transports

/**
 * Defines the advertisement frequency for Bluetooth LE.
 */
enum class DittoAdvertisementFrequency {
  LOW,
  MEDIUM,
  HIGH;

  internal fun legacyAdvertisementInterval(): Int {
    return when (this) {
      LOW -> 0
      MEDIUM -> 1
      HIGH -> 2
    }
  }

  /**
   * The value falls as frequency rises, from 1600 at LOW down to 160 at HIGH.
   */
  internal fun advertisingSetInterval(): Int {
    return when (this) {
      LOW -> 1600
      MEDIUM -> 400
      HIGH -> 160
    }
  }
}
