/*
 * Two Java constants for native history-tracking modes; ENABLED gets code 0 and DISABLED code 1
 * from the counter in declaration order, and swigToEnum maps a code back.
 */
package live.ditto.internal.swig.ffi;

public final class HistoryTracking_t {
  public final static HistoryTracking_t HISTORY_TRACKING_ENABLED = new HistoryTracking_t("HISTORY_TRACKING_ENABLED");
  public final static HistoryTracking_t HISTORY_TRACKING_DISABLED = new HistoryTracking_t("HISTORY_TRACKING_DISABLED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A code outside 0 and 1 misses both the index check and the scan and raises
   * IllegalArgumentException naming the class and the value.
   */
  public static HistoryTracking_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + HistoryTracking_t.class + " with value " + swigValue);
  }

  private HistoryTracking_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private HistoryTracking_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private HistoryTracking_t(String swigName, HistoryTracking_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static HistoryTracking_t[] swigValues = { HISTORY_TRACKING_ENABLED, HISTORY_TRACKING_DISABLED };
  /**
   * Its initializer runs after both constants are built, so resetting it to 0 does not change
   * their codes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
