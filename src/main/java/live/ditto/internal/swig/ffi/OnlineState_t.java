/*
 * Maps four connection states to the integers 0 to 3 and back. swigValue gives the integer for a
 * constant, and swigToEnum turns an integer into the matching constant or throws.
 */
package live.ditto.internal.swig.ffi;

public final class OnlineState_t {
  /**
   * Constants draw numbers from swigNext while it still holds its default 0, so OFFLINE is 0,
   * ONLINE 1, GOING_ONLINE 2 and GOING_OFFLINE 3. Its initializer then resets it to 0 afterwards.
   */
  public final static OnlineState_t ONLINE_STATE_OFFLINE = new OnlineState_t("ONLINE_STATE_OFFLINE");
  public final static OnlineState_t ONLINE_STATE_ONLINE = new OnlineState_t("ONLINE_STATE_ONLINE");
  public final static OnlineState_t ONLINE_STATE_GOING_ONLINE = new OnlineState_t("ONLINE_STATE_GOING_ONLINE");
  public final static OnlineState_t ONLINE_STATE_GOING_OFFLINE = new OnlineState_t("ONLINE_STATE_GOING_OFFLINE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static OnlineState_t swigToEnum(int swigValue) {
    // Values equal to their array index return at once, for example 2 gives GOING_ONLINE. Any
    // other value is found by a linear scan, and 5 or -1 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + OnlineState_t.class + " with value " + swigValue);
  }

  private OnlineState_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private OnlineState_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private OnlineState_t(String swigName, OnlineState_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This array must list the constants in value order for the fast lookup to hit.
   */
  private static OnlineState_t[] swigValues = { ONLINE_STATE_OFFLINE, ONLINE_STATE_ONLINE, ONLINE_STATE_GOING_ONLINE, ONLINE_STATE_GOING_OFFLINE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
