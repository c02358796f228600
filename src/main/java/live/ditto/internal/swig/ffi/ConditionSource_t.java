/*
 * Typesafe enumeration of the sources a condition can come from. Each constant carries a name and
 * an integer code shared with native code. Codes are assigned from the swigNext counter, and
 * swigToEnum maps a native code back to its constant.
 */
package live.ditto.internal.swig.ffi;

public final class ConditionSource_t {
  /**
   * These constants are built before the swigNext initializer below runs, so the counter starts
   * from int's default of 0. They receive 0 to 4 in declaration order; for example,
   * CONDITION_SOURCE_TCP is 1.
   */
  public final static ConditionSource_t CONDITION_SOURCE_BLUETOOTH = new ConditionSource_t("CONDITION_SOURCE_BLUETOOTH");
  public final static ConditionSource_t CONDITION_SOURCE_TCP = new ConditionSource_t("CONDITION_SOURCE_TCP");
  public final static ConditionSource_t CONDITION_SOURCE_AWDL = new ConditionSource_t("CONDITION_SOURCE_AWDL");
  public final static ConditionSource_t CONDITION_SOURCE_MDNS = new ConditionSource_t("CONDITION_SOURCE_MDNS");
  public final static ConditionSource_t CONDITION_SOURCE_WIFI_AWARE = new ConditionSource_t("CONDITION_SOURCE_WIFI_AWARE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, checking that the entry really has that code, then
   * scans every constant. For example, swigToEnum(3) returns CONDITION_SOURCE_MDNS, while -1 or 5
   * throws IllegalArgumentException.
   */
  public static ConditionSource_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ConditionSource_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ConditionSource_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves the counter past it, so a constant declared next would take
   * swigValue+1.
   */
  @SuppressWarnings("unused")
  private ConditionSource_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes an alias that shares another constant's code, with the counter continuing after it.
   */
  @SuppressWarnings("unused")
  private ConditionSource_t(String swigName, ConditionSource_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ConditionSource_t[] swigValues = { CONDITION_SOURCE_BLUETOOTH, CONDITION_SOURCE_TCP, CONDITION_SOURCE_AWDL, CONDITION_SOURCE_MDNS, CONDITION_SOURCE_WIFI_AWARE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
