/*
 * Enum-like class whose two constants carry integer values starting from a native value, with
 * swigToEnum mapping those integers back to the Java instances.
 */
package live.ditto.internal.swig.ffi;

public final class QuerySortDirection_t {
  public final static QuerySortDirection_t QUERY_SORT_DIRECTION_ASCENDING = new QuerySortDirection_t("QUERY_SORT_DIRECTION_ASCENDING", dittoffiJNI.QUERY_SORT_DIRECTION_ASCENDING_get());
  /**
   * Takes swigNext, which ASCENDING's constructor set to its native value plus one; if that value
   * is 0, this constant gets 1.
   */
  public final static QuerySortDirection_t QUERY_SORT_DIRECTION_DESCENDING = new QuerySortDirection_t("QUERY_SORT_DIRECTION_DESCENDING");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Indexes directly when a constant's value equals its array position, otherwise scans linearly.
   * For example, values 5 and 6 would fail the index check for 6 and be found by the scan. Unknown
   * values throw IllegalArgumentException.
   */
  public static QuerySortDirection_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + QuerySortDirection_t.class + " with value " + swigValue);
  }

  private QuerySortDirection_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private QuerySortDirection_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private QuerySortDirection_t(String swigName, QuerySortDirection_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static QuerySortDirection_t[] swigValues = { QUERY_SORT_DIRECTION_ASCENDING, QUERY_SORT_DIRECTION_DESCENDING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
