/*
 * Type-safe enum with two constants that are numbered in declaration order. swigValue is the int
 * sent to native code, and swigToEnum maps an int back to a constant. Static fields initialize in
 * textual order, so the constants are built while swigNext still holds its default 0. The first
 * constant takes 0 and the second takes 1. The initializer of swigNext then sets it back to 0.
 */
package live.ditto.internal.swig.ffi;

public final class StringPrimitiveFormat_t {
  /**
   * Receives value 0 from the counter.
   */
  public final static StringPrimitiveFormat_t STRING_PRIMITIVE_FORMAT_WITH_QUOTES = new StringPrimitiveFormat_t("STRING_PRIMITIVE_FORMAT_WITH_QUOTES");
  /**
   * Receives value 1.
   */
  public final static StringPrimitiveFormat_t STRING_PRIMITIVE_FORMAT_WITHOUT_QUOTES = new StringPrimitiveFormat_t("STRING_PRIMITIVE_FORMAT_WITHOUT_QUOTES");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path: when values match array positions, the constant is found by index. For example,
   * swigToEnum(1) returns WITHOUT_QUOTES at once. Otherwise a linear scan runs. For example,
   * swigToEnum(5) fails the bounds check, finds no match and throws IllegalArgumentException.
   */
  public static StringPrimitiveFormat_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + StringPrimitiveFormat_t.class + " with value " + swigValue);
  }

  private StringPrimitiveFormat_t(String swigName) {
    this.swigName = swigName;
    // Takes the next counter value and advances it.
    this.swigValue = swigNext++;
  }

  private StringPrimitiveFormat_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // An explicit value resets the counter, so the next auto-numbered constant continues from
    // swigValue+1.
    swigNext = swigValue+1;
  }

  private StringPrimitiveFormat_t(String swigName, StringPrimitiveFormat_t swigEnum) {
    this.swigName = swigName;
    // Copies another constant's value, making an alias, and continues numbering after it.
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Array order matches value order, which is what lets the index fast path in swigToEnum succeed.
   */
  private static StringPrimitiveFormat_t[] swigValues = { STRING_PRIMITIVE_FORMAT_WITH_QUOTES, STRING_PRIMITIVE_FORMAT_WITHOUT_QUOTES };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
