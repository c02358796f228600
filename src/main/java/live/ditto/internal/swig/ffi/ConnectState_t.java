/*
 * Typesafe enumeration of connection states as exchanged with native code, each constant holding a
 * printable name and an integer code. swigValue gives the code to pass out, toString gives the
 * name, and swigToEnum turns an incoming code back into its constant.
 */
package live.ditto.internal.swig.ffi;

public final class ConnectState_t {
  /**
   * Numbered in declaration order from 0 (DISCONNECTED 0, CONNECTED 1, CONNECTING 2, DISCONNECTING
   * 3) because swigNext is still at its default value when these run.
   */
  public final static ConnectState_t CONNECT_STATE_DISCONNECTED = new ConnectState_t("CONNECT_STATE_DISCONNECTED");
  public final static ConnectState_t CONNECT_STATE_CONNECTED = new ConnectState_t("CONNECT_STATE_CONNECTED");
  public final static ConnectState_t CONNECT_STATE_CONNECTING = new ConnectState_t("CONNECT_STATE_CONNECTING");
  public final static ConnectState_t CONNECT_STATE_DISCONNECTING = new ConnectState_t("CONNECT_STATE_DISCONNECTING");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index fast path works while codes equal array positions, as they do here. Any other code
   * falls through to the linear scan and, if unmatched (for example 4), throws
   * IllegalArgumentException.
   */
  public static ConnectState_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ConnectState_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ConnectState_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  @SuppressWarnings("unused")
  private ConnectState_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ConnectState_t(String swigName, ConnectState_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so the array is filled with already-built, non-null instances.
   */
  private static ConnectState_t[] swigValues = { CONNECT_STATE_DISCONNECTED, CONNECT_STATE_CONNECTED, CONNECT_STATE_CONNECTING, CONNECT_STATE_DISCONNECTING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
