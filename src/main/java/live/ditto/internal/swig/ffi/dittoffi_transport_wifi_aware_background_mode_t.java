/*
 * Lists the three Wi-Fi Aware background modes as constants, each pairing its name with an int
 * code. The first code is read from the native library at class load. The other two codes follow
 * it by one and two, through the swigNext counter. swigToEnum maps an int from native calls back
 * to a constant and throws for codes it does not hold.
 */
package live.ditto.internal.swig.ffi;

public final class dittoffi_transport_wifi_aware_background_mode_t {
  /**
   * Its code comes from dittoffiJNI when the class loads, and the int constructor sets the counter
   * to that code plus one. If the native value is 0, the three codes are 0, 1 and 2; if it is 4,
   * they are 4, 5 and 6.
   */
  public static final dittoffi_transport_wifi_aware_background_mode_t DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_BEST_EFFORT_ON = new dittoffi_transport_wifi_aware_background_mode_t("DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_BEST_EFFORT_ON", dittoffiJNI.DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_BEST_EFFORT_ON_get());
  public static final dittoffi_transport_wifi_aware_background_mode_t DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF_ON_BATTERY_ONLY = new dittoffi_transport_wifi_aware_background_mode_t("DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF_ON_BATTERY_ONLY");
  public static final dittoffi_transport_wifi_aware_background_mode_t DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF = new dittoffi_transport_wifi_aware_background_mode_t("DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index fast path only hits when the codes equal array positions. With codes 4, 5 and 6,
   * input 5 fails the bounds check against length 3, and the loop finds OFF_ON_BATTERY_ONLY
   * instead. A code that is not present throws.
   */
  public static dittoffi_transport_wifi_aware_background_mode_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + dittoffi_transport_wifi_aware_background_mode_t.class + " with value " + swigValue);
  }

  private dittoffi_transport_wifi_aware_background_mode_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the explicit code and sets swigNext to code+1, so the next name-only constant is
   * numbered after it.
   */
  private dittoffi_transport_wifi_aware_background_mode_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private dittoffi_transport_wifi_aware_background_mode_t(String swigName, dittoffi_transport_wifi_aware_background_mode_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static dittoffi_transport_wifi_aware_background_mode_t[] swigValues = { DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_BEST_EFFORT_ON, DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF_ON_BATTERY_ONLY, DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_OFF };
  /**
   * This initializer runs after the constants are built, so the counter ends at 0 even though it
   * was moved while the codes were assigned.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
