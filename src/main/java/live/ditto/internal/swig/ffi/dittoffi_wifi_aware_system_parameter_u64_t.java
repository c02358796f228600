/*
 * Enumerates three unsigned 64-bit Wi-Fi Aware system parameters: max error count, recent error
 * duration in milliseconds, and background mode. Each constant pairs its name with an int code.
 * Because every constant uses the name-only constructor, the codes are 0, 1 and 2 in declaration
 * order. swigToEnum resolves a code back to its constant.
 */
package live.ditto.internal.swig.ffi;

public final class dittoffi_wifi_aware_system_parameter_u64_t {
  public static final dittoffi_wifi_aware_system_parameter_u64_t DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_MAX_ERROR_COUNT = new dittoffi_wifi_aware_system_parameter_u64_t("DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_MAX_ERROR_COUNT");
  public static final dittoffi_wifi_aware_system_parameter_u64_t DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_RECENT_ERROR_DURATION_MS = new dittoffi_wifi_aware_system_parameter_u64_t("DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_RECENT_ERROR_DURATION_MS");
  public static final dittoffi_wifi_aware_system_parameter_u64_t DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_BACKGROUND_MODE = new dittoffi_wifi_aware_system_parameter_u64_t("DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_BACKGROUND_MODE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 0 to 2 the code equals the array position, so the first test returns directly, for example
   * 2 gives BACKGROUND_MODE. A negative or larger code falls through the scan, matches nothing and
   * throws IllegalArgumentException.
   */
  public static dittoffi_wifi_aware_system_parameter_u64_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + dittoffi_wifi_aware_system_parameter_u64_t.class + " with value " + swigValue);
  }

  /**
   * Takes the current counter value as the code and advances it, so reordering the constants above
   * changes their codes.
   */
  private dittoffi_wifi_aware_system_parameter_u64_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and restarts numbering at code+1 for any later name-only constant.
   */
  private dittoffi_wifi_aware_system_parameter_u64_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private dittoffi_wifi_aware_system_parameter_u64_t(String swigName, dittoffi_wifi_aware_system_parameter_u64_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static dittoffi_wifi_aware_system_parameter_u64_t[] swigValues = { DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_MAX_ERROR_COUNT, DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_RECENT_ERROR_DURATION_MS, DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_BACKGROUND_MODE };
  /**
   * Runs after the three constants already hold their codes, so resetting to 0 here does not
   * renumber them.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
