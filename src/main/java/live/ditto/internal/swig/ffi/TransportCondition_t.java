/*
 * Maps the native transport condition codes to a fixed set of Java constants, each pairing a name
 * with an integer code. The constants take codes 0 through 12 in declaration order as each is
 * built, and swigValues lists them in that same order so a code can index straight into it.
 * swigToEnum turns a code back into its constant, and swigValue goes the other way.
 */
package live.ditto.internal.swig.ffi;

public final class TransportCondition_t {
  /**
   * Each name-only constructor takes the next counter value, so UNKNOWN gets 0 and
   * TEMPORARILY_UNAVAILABLE gets 12. Reordering or inserting lines here changes the codes.
   */
  public final static TransportCondition_t TRANSPORT_CONDITION_UNKNOWN = new TransportCondition_t("TRANSPORT_CONDITION_UNKNOWN");
  public final static TransportCondition_t TRANSPORT_CONDITION_OK = new TransportCondition_t("TRANSPORT_CONDITION_OK");
  public final static TransportCondition_t TRANSPORT_CONDITION_GENERIC_FAILURE = new TransportCondition_t("TRANSPORT_CONDITION_GENERIC_FAILURE");
  public final static TransportCondition_t TRANSPORT_CONDITION_APP_IN_BACKGROUND = new TransportCondition_t("TRANSPORT_CONDITION_APP_IN_BACKGROUND");
  public final static TransportCondition_t TRANSPORT_CONDITION_MDNS_FAILURE = new TransportCondition_t("TRANSPORT_CONDITION_MDNS_FAILURE");
  public final static TransportCondition_t TRANSPORT_CONDITION_TCP_LISTEN_FAILURE = new TransportCondition_t("TRANSPORT_CONDITION_TCP_LISTEN_FAILURE");
  public final static TransportCondition_t TRANSPORT_CONDITION_NO_BLE_CENTRAL_PERMISSION = new TransportCondition_t("TRANSPORT_CONDITION_NO_BLE_CENTRAL_PERMISSION");
  public final static TransportCondition_t TRANSPORT_CONDITION_NO_BLE_PERIPHERAL_PERMISSION = new TransportCondition_t("TRANSPORT_CONDITION_NO_BLE_PERIPHERAL_PERMISSION");
  public final static TransportCondition_t TRANSPORT_CONDITION_CANNOT_ESTABLISH_CONNECTION = new TransportCondition_t("TRANSPORT_CONDITION_CANNOT_ESTABLISH_CONNECTION");
  public final static TransportCondition_t TRANSPORT_CONDITION_BLE_DISABLED = new TransportCondition_t("TRANSPORT_CONDITION_BLE_DISABLED");
  public final static TransportCondition_t TRANSPORT_CONDITION_NO_BLE_HARDWARE = new TransportCondition_t("TRANSPORT_CONDITION_NO_BLE_HARDWARE");
  public final static TransportCondition_t TRANSPORT_CONDITION_WIFI_DISABLED = new TransportCondition_t("TRANSPORT_CONDITION_WIFI_DISABLED");
  public final static TransportCondition_t TRANSPORT_CONDITION_TEMPORARILY_UNAVAILABLE = new TransportCondition_t("TRANSPORT_CONDITION_TEMPORARILY_UNAVAILABLE");

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  public static TransportCondition_t swigToEnum(int swigValue) {
    // Fast path: the code is tried as an array index, so 4 returns MDNS_FAILURE. The bounds checks
    // run first, so a negative or too-large code never indexes the array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Covers constants whose code differs from their position. A code such as 13 or -1 matches
    // nothing and falls through to the exception.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TransportCondition_t.class + " with value " + swigValue);
  }

  private final String swigName;
  private final int swigValue;
  /**
   * The constants are built before this initializer runs, so they count up from the field's
   * default of zero. This line then sets it to zero again.
   */
  private static int swigNext = 0;
  private static TransportCondition_t[] swigValues = { TRANSPORT_CONDITION_UNKNOWN, TRANSPORT_CONDITION_OK, TRANSPORT_CONDITION_GENERIC_FAILURE, TRANSPORT_CONDITION_APP_IN_BACKGROUND, TRANSPORT_CONDITION_MDNS_FAILURE, TRANSPORT_CONDITION_TCP_LISTEN_FAILURE, TRANSPORT_CONDITION_NO_BLE_CENTRAL_PERMISSION, TRANSPORT_CONDITION_NO_BLE_PERIPHERAL_PERMISSION, TRANSPORT_CONDITION_CANNOT_ESTABLISH_CONNECTION, TRANSPORT_CONDITION_BLE_DISABLED, TRANSPORT_CONDITION_NO_BLE_HARDWARE, TRANSPORT_CONDITION_WIFI_DISABLED, TRANSPORT_CONDITION_TEMPORARILY_UNAVAILABLE };

  private TransportCondition_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TransportCondition_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TransportCondition_t(String swigName, TransportCondition_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

}
