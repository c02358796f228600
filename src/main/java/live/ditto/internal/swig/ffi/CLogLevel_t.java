/*
 * Enum-like class mapping native log levels to Java constants. The first level's number comes from
 * native code, and each later level counts up by one from it through the shared swigNext counter.
 */
package live.ditto.internal.swig.ffi;

public final class CLogLevel_t {
  public final static CLogLevel_t C_LOG_LEVEL_ERROR = new CLogLevel_t("C_LOG_LEVEL_ERROR", dittoffiJNI.C_LOG_LEVEL_ERROR_get());
  /**
   * Static fields initialise in textual order, so each of these takes swigNext and then bumps it.
   * If ERROR were 3, WARNING through VERBOSE would become 4, 5, 6 and 7.
   */
  public final static CLogLevel_t C_LOG_LEVEL_WARNING = new CLogLevel_t("C_LOG_LEVEL_WARNING");
  public final static CLogLevel_t C_LOG_LEVEL_INFO = new CLogLevel_t("C_LOG_LEVEL_INFO");
  public final static CLogLevel_t C_LOG_LEVEL_DEBUG = new CLogLevel_t("C_LOG_LEVEL_DEBUG");
  public final static CLogLevel_t C_LOG_LEVEL_VERBOSE = new CLogLevel_t("C_LOG_LEVEL_VERBOSE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot equal to the value first, then scans every entry. With ERROR at 3,
   * swigToEnum(4) misses at index 4 (VERBOSE, holding 7), and the scan then finds WARNING. Values
   * that no constant holds throw IllegalArgumentException.
   */
  public static CLogLevel_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CLogLevel_t.class + " with value " + swigValue);
  }

  private CLogLevel_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CLogLevel_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CLogLevel_t(String swigName, CLogLevel_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CLogLevel_t[] swigValues = { C_LOG_LEVEL_ERROR, C_LOG_LEVEL_WARNING, C_LOG_LEVEL_INFO, C_LOG_LEVEL_DEBUG, C_LOG_LEVEL_VERBOSE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
