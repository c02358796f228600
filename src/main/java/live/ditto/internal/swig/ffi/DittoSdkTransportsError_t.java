/*
 * Maps native transport error codes to Java constants by reading each code from dittoffiJNI when
 * the class initializes. toString returns the constant's name, and swigValue returns its code.
 * swigToEnum finds the constant for a code through the swigValues array and throws
 * IllegalArgumentException when none matches.
 */
package live.ditto.internal.swig.ffi;

public final class DittoSdkTransportsError_t {
  /**
   * Codes are read through dittoffiJNI in declaration order during class initialization.
   */
  public static final DittoSdkTransportsError_t DITTO_SDK_TRANSPORTS_ERROR_NONE = new DittoSdkTransportsError_t("DITTO_SDK_TRANSPORTS_ERROR_NONE", dittoffiJNI.DITTO_SDK_TRANSPORTS_ERROR_NONE_get());
  public static final DittoSdkTransportsError_t DITTO_SDK_TRANSPORTS_ERROR_GENERIC = new DittoSdkTransportsError_t("DITTO_SDK_TRANSPORTS_ERROR_GENERIC", dittoffiJNI.DITTO_SDK_TRANSPORTS_ERROR_GENERIC_get());
  public static final DittoSdkTransportsError_t DITTO_SDK_TRANSPORTS_ERROR_UNAVAILABLE = new DittoSdkTransportsError_t("DITTO_SDK_TRANSPORTS_ERROR_UNAVAILABLE", dittoffiJNI.DITTO_SDK_TRANSPORTS_ERROR_UNAVAILABLE_get());
  public static final DittoSdkTransportsError_t DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_INFO_PLIST_ENTRY = new DittoSdkTransportsError_t("DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_INFO_PLIST_ENTRY", dittoffiJNI.DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_INFO_PLIST_ENTRY_get());
  public static final DittoSdkTransportsError_t DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_U_I_BACKGROUND_MODES_INFO_PLIST_ENTRY = new DittoSdkTransportsError_t("DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_U_I_BACKGROUND_MODES_INFO_PLIST_ENTRY", dittoffiJNI.DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_U_I_BACKGROUND_MODES_INFO_PLIST_ENTRY_get());
  public static final DittoSdkTransportsError_t DITTO_SDK_TRANSPORTS_ERROR_MISSING_LOCAL_NETWORK_INFO_PLIST_ENTRY = new DittoSdkTransportsError_t("DITTO_SDK_TRANSPORTS_ERROR_MISSING_LOCAL_NETWORK_INFO_PLIST_ENTRY", dittoffiJNI.DITTO_SDK_TRANSPORTS_ERROR_MISSING_LOCAL_NETWORK_INFO_PLIST_ENTRY_get());
  public static final DittoSdkTransportsError_t DITTO_SDK_TRANSPORTS_ERROR_MISSING_BONJOUR_SERVICES_INFO_PLIST_ENTRY = new DittoSdkTransportsError_t("DITTO_SDK_TRANSPORTS_ERROR_MISSING_BONJOUR_SERVICES_INFO_PLIST_ENTRY", dittoffiJNI.DITTO_SDK_TRANSPORTS_ERROR_MISSING_BONJOUR_SERVICES_INFO_PLIST_ENTRY_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For example, a code of -1 fails the bounds test; unless some constant carries -1, the scan
   * finds nothing and the method throws with the class and the value in its message.
   */
  public static DittoSdkTransportsError_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DittoSdkTransportsError_t.class + " with value " + swigValue);
  }

  /**
   * Chains codes: each call takes swigNext and advances it by one, so after a constant with code 4
   * the next would get 5.
   */
  private DittoSdkTransportsError_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the given code and sets swigNext one past it.
   */
  private DittoSdkTransportsError_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Reuses another constant's code, so lookup returns whichever constant is listed first.
   */
  private DittoSdkTransportsError_t(String swigName, DittoSdkTransportsError_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Only the constants listed here can be returned by swigToEnum.
   */
  private static DittoSdkTransportsError_t[] swigValues = { DITTO_SDK_TRANSPORTS_ERROR_NONE, DITTO_SDK_TRANSPORTS_ERROR_GENERIC, DITTO_SDK_TRANSPORTS_ERROR_UNAVAILABLE, DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_INFO_PLIST_ENTRY, DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_U_I_BACKGROUND_MODES_INFO_PLIST_ENTRY, DITTO_SDK_TRANSPORTS_ERROR_MISSING_LOCAL_NETWORK_INFO_PLIST_ENTRY, DITTO_SDK_TRANSPORTS_ERROR_MISSING_BONJOUR_SERVICES_INFO_PLIST_ENTRY };
  /**
   * Reset to 0 after the constants are built, because static initializers run top to bottom.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
