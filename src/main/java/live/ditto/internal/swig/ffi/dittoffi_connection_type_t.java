/*
 * Lists four connection kinds, BLUETOOTH, ACCESS_POINT, P2_P_WI_FI and WEB_SOCKET, as fixed
 * instances with a name and an integer code, and swigToEnum maps codes back to instances. swigNext
 * assigns codes 0 to 3 in declaration order while the constants are built, before its own
 * initializer resets it.
 */
package live.ditto.internal.swig.ffi;

public final class dittoffi_connection_type_t {
  public final static dittoffi_connection_type_t DITTOFFI_CONNECTION_TYPE_BLUETOOTH = new dittoffi_connection_type_t("DITTOFFI_CONNECTION_TYPE_BLUETOOTH");
  public final static dittoffi_connection_type_t DITTOFFI_CONNECTION_TYPE_ACCESS_POINT = new dittoffi_connection_type_t("DITTOFFI_CONNECTION_TYPE_ACCESS_POINT");
  public final static dittoffi_connection_type_t DITTOFFI_CONNECTION_TYPE_P2_P_WI_FI = new dittoffi_connection_type_t("DITTOFFI_CONNECTION_TYPE_P2_P_WI_FI");
  public final static dittoffi_connection_type_t DITTOFFI_CONNECTION_TYPE_WEB_SOCKET = new dittoffi_connection_type_t("DITTOFFI_CONNECTION_TYPE_WEB_SOCKET");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Indexing is tried first and is valid only when a code equals its array position, as here: 3
   * returns WEB_SOCKET. Other codes fall back to a linear scan and, if nothing matches, to the
   * exception.
   */
  public static dittoffi_connection_type_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + dittoffi_connection_type_t.class + " with value " + swigValue);
  }

  private dittoffi_connection_type_t(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private dittoffi_connection_type_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes an alias that shares another constant's code, with the counter continuing after that
   * code.
   */
  private dittoffi_connection_type_t(String swigName, dittoffi_connection_type_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static dittoffi_connection_type_t[] swigValues = { DITTOFFI_CONNECTION_TYPE_BLUETOOTH, DITTOFFI_CONNECTION_TYPE_ACCESS_POINT, DITTOFFI_CONNECTION_TYPE_P2_P_WI_FI, DITTOFFI_CONNECTION_TYPE_WEB_SOCKET };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
