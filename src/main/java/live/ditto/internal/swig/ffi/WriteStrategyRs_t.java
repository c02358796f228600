/*
 * Enumerates four write strategies as fixed instances, each carrying a name and an integer code,
 * and swigToEnum maps a code back to its instance. Codes come from the running counter swigNext as
 * the constants are built in declaration order, so MERGE gets 0 and UPDATE_DIFFERENT_VALUES gets
 * 3. The swigNext initializer resets the counter to 0 only after the constants exist.
 */
package live.ditto.internal.swig.ffi;

public final class WriteStrategyRs_t {
  public final static WriteStrategyRs_t WRITE_STRATEGY_RS_MERGE = new WriteStrategyRs_t("WRITE_STRATEGY_RS_MERGE");
  public final static WriteStrategyRs_t WRITE_STRATEGY_RS_INSERT_IF_ABSENT = new WriteStrategyRs_t("WRITE_STRATEGY_RS_INSERT_IF_ABSENT");
  public final static WriteStrategyRs_t WRITE_STRATEGY_RS_INSERT_DEFAULT_IF_ABSENT = new WriteStrategyRs_t("WRITE_STRATEGY_RS_INSERT_DEFAULT_IF_ABSENT");
  public final static WriteStrategyRs_t WRITE_STRATEGY_RS_UPDATE_DIFFERENT_VALUES = new WriteStrategyRs_t("WRITE_STRATEGY_RS_UPDATE_DIFFERENT_VALUES");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static WriteStrategyRs_t swigToEnum(int swigValue) {
    // Fast path when a code equals its array position: 2 returns swigValues[2],
    // INSERT_DEFAULT_IF_ABSENT. Any other code is looked up by a full scan, so 7 or -1 ends in the
    // exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + WriteStrategyRs_t.class + " with value " + swigValue);
  }

  private WriteStrategyRs_t(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private WriteStrategyRs_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private WriteStrategyRs_t(String swigName, WriteStrategyRs_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static WriteStrategyRs_t[] swigValues = { WRITE_STRATEGY_RS_MERGE, WRITE_STRATEGY_RS_INSERT_IF_ABSENT, WRITE_STRATEGY_RS_INSERT_DEFAULT_IF_ABSENT, WRITE_STRATEGY_RS_UPDATE_DIFFERENT_VALUES };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
