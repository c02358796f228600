/*
 * Maps the native CRDT type codes to Java constants, each taking its integer from dittoffiJNI when
 * the class initializes. swigValue and toString expose the code and the name, and swigToEnum turns
 * a code back into the matching constant or throws IllegalArgumentException.
 */
package live.ditto.internal.swig.ffi;

public final class DittoCrdtType_t {
  public static final DittoCrdtType_t DITTO_CRDT_TYPE_COUNTER = new DittoCrdtType_t("DITTO_CRDT_TYPE_COUNTER", dittoffiJNI.DITTO_CRDT_TYPE_COUNTER_get());
  public static final DittoCrdtType_t DITTO_CRDT_TYPE_REGISTER = new DittoCrdtType_t("DITTO_CRDT_TYPE_REGISTER", dittoffiJNI.DITTO_CRDT_TYPE_REGISTER_get());
  public static final DittoCrdtType_t DITTO_CRDT_TYPE_ATTACHMENT = new DittoCrdtType_t("DITTO_CRDT_TYPE_ATTACHMENT", dittoffiJNI.DITTO_CRDT_TYPE_ATTACHMENT_get());
  public static final DittoCrdtType_t DITTO_CRDT_TYPE_RGA = new DittoCrdtType_t("DITTO_CRDT_TYPE_RGA", dittoffiJNI.DITTO_CRDT_TYPE_RGA_get());
  public static final DittoCrdtType_t DITTO_CRDT_TYPE_R_W_MAP = new DittoCrdtType_t("DITTO_CRDT_TYPE_R_W_MAP", dittoffiJNI.DITTO_CRDT_TYPE_R_W_MAP_get());
  public static final DittoCrdtType_t DITTO_CRDT_TYPE_ST_COUNTER = new DittoCrdtType_t("DITTO_CRDT_TYPE_ST_COUNTER", dittoffiJNI.DITTO_CRDT_TYPE_ST_COUNTER_get());
  public static final DittoCrdtType_t DITTO_CRDT_TYPE_A_W_SET = new DittoCrdtType_t("DITTO_CRDT_TYPE_A_W_SET", dittoffiJNI.DITTO_CRDT_TYPE_A_W_SET_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first and then scans. For example, if the codes were 0 to 6,
   * swigToEnum(3) returns swigValues[3] at once, while 9 fails the bounds test, finds no match in
   * the scan and throws.
   */
  public static DittoCrdtType_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DittoCrdtType_t.class + " with value " + swigValue);
  }

  private DittoCrdtType_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DittoCrdtType_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DittoCrdtType_t(String swigName, DittoCrdtType_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static initializers run in textual order, so this array is built after the constants and holds
   * them in declaration order.
   */
  private static DittoCrdtType_t[] swigValues = { DITTO_CRDT_TYPE_COUNTER, DITTO_CRDT_TYPE_REGISTER, DITTO_CRDT_TYPE_ATTACHMENT, DITTO_CRDT_TYPE_RGA, DITTO_CRDT_TYPE_R_W_MAP, DITTO_CRDT_TYPE_ST_COUNTER, DITTO_CRDT_TYPE_A_W_SET };
  /**
   * Runs after the constructors of the constants, so it resets swigNext to 0 whatever they stored.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
