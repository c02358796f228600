/*
 * Enumerates the two transaction completion actions, commit and rollback. Each constant carries
 * its name and an int code that is passed across to the native side. Codes come from the swigNext
 * counter in declaration order, so COMMIT is 0 and ROLLBACK is 1. swigToEnum turns a code received
 * from native calls back into the matching constant.
 */
package live.ditto.internal.swig.ffi;

public final class dittoffi_transaction_completion_action_t {
  public static final dittoffi_transaction_completion_action_t DITTOFFI_TRANSACTION_COMPLETION_ACTION_COMMIT = new dittoffi_transaction_completion_action_t("DITTOFFI_TRANSACTION_COMPLETION_ACTION_COMMIT");
  public static final dittoffi_transaction_completion_action_t DITTOFFI_TRANSACTION_COMPLETION_ACTION_ROLLBACK = new dittoffi_transaction_completion_action_t("DITTOFFI_TRANSACTION_COMPLETION_ACTION_ROLLBACK");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the code as an array index when that slot holds the same code, for example 1 returns
   * ROLLBACK directly. Otherwise it scans all constants. A code such as 5 or -1 matches none and
   * throws IllegalArgumentException.
   */
  public static dittoffi_transaction_completion_action_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + dittoffi_transaction_completion_action_t.class + " with value " + swigValue);
  }

  private dittoffi_transaction_completion_action_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Pins the code to an explicit value and moves the counter to value+1, so that a following
   * name-only constant continues from there.
   */
  private dittoffi_transaction_completion_action_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes an alias that shares another constant's code, with numbering continuing after that code.
   */
  private dittoffi_transaction_completion_action_t(String swigName, dittoffi_transaction_completion_action_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static dittoffi_transaction_completion_action_t[] swigValues = { DITTOFFI_TRANSACTION_COMPLETION_ACTION_COMMIT, DITTOFFI_TRANSACTION_COMPLETION_ACTION_ROLLBACK };
  /**
   * Static initializers run in text order, so the constants above have already advanced this
   * counter from its default 0. This line then resets it to 0. It matters only while the constants
   * are built.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
