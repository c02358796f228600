/*
 * Type-safe enum with two constants that choose how a live query becomes available. Because both
 * are declared with a name only, they are numbered in order from swigNext:
 * LIVE_QUERY_AVAILABILITY_ALWAYS is 0 and LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED is 1. swigValue
 * supplies that int to native calls.
 */
package live.ditto.internal.swig.ffi;

public final class LiveQueryAvailability_t {
  public final static LiveQueryAvailability_t LIVE_QUERY_AVAILABILITY_ALWAYS = new LiveQueryAvailability_t("LIVE_QUERY_AVAILABILITY_ALWAYS");
  public final static LiveQueryAvailability_t LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED = new LiveQueryAvailability_t("LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Traced: 1 passes the bounds check and equals swigValues[1].swigValue, so WHEN_SIGNALLED is
   * returned at once. 2 fails the bounds check, matches nothing in the scan, and throws
   * IllegalArgumentException.
   */
  public static LiveQueryAvailability_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LiveQueryAvailability_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LiveQueryAvailability_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  @SuppressWarnings("unused")
  private LiveQueryAvailability_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LiveQueryAvailability_t(String swigName, LiveQueryAvailability_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static LiveQueryAvailability_t[] swigValues = { LIVE_QUERY_AVAILABILITY_ALWAYS, LIVE_QUERY_AVAILABILITY_WHEN_SIGNALLED };
  /**
   * Runs after both constants exist, so they were numbered from the default 0. This only resets
   * the counter.
   */
  private static int swigNext = 0;
}
