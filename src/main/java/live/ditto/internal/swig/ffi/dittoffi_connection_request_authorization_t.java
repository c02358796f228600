/*
 * Represents a connection request decision as one of two fixed instances, DENY and ALLOW, each
 * carrying a name and an integer code, and swigToEnum turns a code back into its instance. Codes
 * follow declaration order through swigNext, so DENY is 0 and ALLOW is 1. The later swigNext
 * initializer resets the counter to 0 only after both constants exist.
 */
package live.ditto.internal.swig.ffi;

public final class dittoffi_connection_request_authorization_t {
  public final static dittoffi_connection_request_authorization_t DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_DENY = new dittoffi_connection_request_authorization_t("DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_DENY");
  public final static dittoffi_connection_request_authorization_t DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_ALLOW = new dittoffi_connection_request_authorization_t("DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_ALLOW");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static dittoffi_connection_request_authorization_t swigToEnum(int swigValue) {
    // For example, 1 passes the bounds and value check and returns ALLOW. For 2 or -1 the check
    // fails, the scan finds nothing, and the exception follows.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + dittoffi_connection_request_authorization_t.class + " with value " + swigValue);
  }

  private dittoffi_connection_request_authorization_t(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and makes the next name-only constant continue from that code plus one.
   */
  private dittoffi_connection_request_authorization_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private dittoffi_connection_request_authorization_t(String swigName, dittoffi_connection_request_authorization_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static dittoffi_connection_request_authorization_t[] swigValues = { DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_DENY, DITTOFFI_CONNECTION_REQUEST_AUTHORIZATION_ALLOW };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
