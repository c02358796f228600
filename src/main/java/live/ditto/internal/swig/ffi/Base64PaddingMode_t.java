/*
 * Mirrors a native enum as typed constants, each holding a name and an int value.
 */
package live.ditto.internal.swig.ffi;

public final class Base64PaddingMode_t {
  public final static Base64PaddingMode_t BASE64_PADDING_MODE_PADDED = new Base64PaddingMode_t("BASE64_PADDING_MODE_PADDED", dittoffiJNI.BASE64_PADDING_MODE_PADDED_get());
  /**
   * Takes swigNext, which the constructor above set to PADDED's value plus one; if PADDED is 4,
   * this constant is 5.
   */
  public final static Base64PaddingMode_t BASE64_PADDING_MODE_UNPADDED = new Base64PaddingMode_t("BASE64_PADDING_MODE_UNPADDED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the value as an array index only when it matches that slot's value; otherwise scans every
   * constant and throws if none matches.
   */
  public static Base64PaddingMode_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Base64PaddingMode_t.class + " with value " + swigValue);
  }

  private Base64PaddingMode_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Base64PaddingMode_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Base64PaddingMode_t(String swigName, Base64PaddingMode_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Base64PaddingMode_t[] swigValues = { BASE64_PADDING_MODE_PADDED, BASE64_PADDING_MODE_UNPADDED };
  /**
   * Static fields initialize in text order, so this reset to 0 runs after both constants exist and
   * leaves their values unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
