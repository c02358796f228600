/*
 * Lists eight platforms numbered 0 to 7 in declaration order, with conversion between a constant
 * and its number in both directions. An unknown number makes swigToEnum throw rather than return
 * null.
 */
package live.ditto.internal.swig.ffi;

public final class Platform_t {
  /**
   * Numbering follows swigNext from its default 0: WINDOWS is 0, ANDROID 4, LINUX 5, UNKNOWN 7.
   * Moving a line renumbers the constants after it.
   */
  public final static Platform_t PLATFORM_WINDOWS = new Platform_t("PLATFORM_WINDOWS");
  public final static Platform_t PLATFORM_MAC = new Platform_t("PLATFORM_MAC");
  public final static Platform_t PLATFORM_IOS = new Platform_t("PLATFORM_IOS");
  public final static Platform_t PLATFORM_TVOS = new Platform_t("PLATFORM_TVOS");
  public final static Platform_t PLATFORM_ANDROID = new Platform_t("PLATFORM_ANDROID");
  public final static Platform_t PLATFORM_LINUX = new Platform_t("PLATFORM_LINUX");
  public final static Platform_t PLATFORM_WEB = new Platform_t("PLATFORM_WEB");
  public final static Platform_t PLATFORM_UNKNOWN = new Platform_t("PLATFORM_UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static Platform_t swigToEnum(int swigValue) {
    // A number in range whose slot holds that value returns directly, for example 4 gives ANDROID.
    // Otherwise the linear scan runs, and 8 ends in the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Platform_t.class + " with value " + swigValue);
  }

  private Platform_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Platform_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Platform_t(String swigName, Platform_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Slot order equals value order, which is what lets the direct index lookup succeed.
   */
  private static Platform_t[] swigValues = { PLATFORM_WINDOWS, PLATFORM_MAC, PLATFORM_IOS, PLATFORM_TVOS, PLATFORM_ANDROID, PLATFORM_LINUX, PLATFORM_WEB, PLATFORM_UNKNOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
