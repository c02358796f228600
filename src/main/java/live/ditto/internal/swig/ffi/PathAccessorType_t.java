/*
 * Names fifteen kinds of value a path accessor can target, each numbered 0 to 14 in declaration
 * order. swigValue hands that number out, and swigToEnum maps a number back to its constant,
 * rejecting anything unknown. Only the constants, the numbering counter and the lookup array carry
 * state, and all are fixed once class initialization finishes.
 */
package live.ditto.internal.swig.ffi;

public final class PathAccessorType_t {
  /**
   * Values come from swigNext, starting at its default 0: STRING is 0, ANY 10, R_W_MAP 14.
   * Inserting or reordering a constant shifts every later number.
   */
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_STRING = new PathAccessorType_t("PATH_ACCESSOR_TYPE_STRING");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_NUMBER = new PathAccessorType_t("PATH_ACCESSOR_TYPE_NUMBER");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_INT = new PathAccessorType_t("PATH_ACCESSOR_TYPE_INT");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_U_INT = new PathAccessorType_t("PATH_ACCESSOR_TYPE_U_INT");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_FLOAT = new PathAccessorType_t("PATH_ACCESSOR_TYPE_FLOAT");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_DOUBLE = new PathAccessorType_t("PATH_ACCESSOR_TYPE_DOUBLE");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_BOOL = new PathAccessorType_t("PATH_ACCESSOR_TYPE_BOOL");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_NULL = new PathAccessorType_t("PATH_ACCESSOR_TYPE_NULL");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_OBJECT = new PathAccessorType_t("PATH_ACCESSOR_TYPE_OBJECT");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_ARRAY = new PathAccessorType_t("PATH_ACCESSOR_TYPE_ARRAY");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_ANY = new PathAccessorType_t("PATH_ACCESSOR_TYPE_ANY");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_COUNTER = new PathAccessorType_t("PATH_ACCESSOR_TYPE_COUNTER");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_REGISTER = new PathAccessorType_t("PATH_ACCESSOR_TYPE_REGISTER");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_ATTACHMENT = new PathAccessorType_t("PATH_ACCESSOR_TYPE_ATTACHMENT");
  public final static PathAccessorType_t PATH_ACCESSOR_TYPE_R_W_MAP = new PathAccessorType_t("PATH_ACCESSOR_TYPE_R_W_MAP");

  /**
   * This number is the one exchanged with native code.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's own name, such as PATH_ACCESSOR_TYPE_BOOL.
   */
  public String toString() {
    return swigName;
  }

  public static PathAccessorType_t swigToEnum(int swigValue) {
    // The index check comes first so the array read cannot go out of bounds. For example, 14 lands
    // on R_W_MAP directly.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan covers constants whose values differ from their position. None do here, so a value
    // like 15 or -1 falls through to the exception.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PathAccessorType_t.class + " with value " + swigValue);
  }

  private PathAccessorType_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PathAccessorType_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PathAccessorType_t(String swigName, PathAccessorType_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Order here must match the values above, or the fast path misses and lookups fall back to the
   * scan.
   */
  private static PathAccessorType_t[] swigValues = { PATH_ACCESSOR_TYPE_STRING, PATH_ACCESSOR_TYPE_NUMBER, PATH_ACCESSOR_TYPE_INT, PATH_ACCESSOR_TYPE_U_INT, PATH_ACCESSOR_TYPE_FLOAT, PATH_ACCESSOR_TYPE_DOUBLE, PATH_ACCESSOR_TYPE_BOOL, PATH_ACCESSOR_TYPE_NULL, PATH_ACCESSOR_TYPE_OBJECT, PATH_ACCESSOR_TYPE_ARRAY, PATH_ACCESSOR_TYPE_ANY, PATH_ACCESSOR_TYPE_COUNTER, PATH_ACCESSOR_TYPE_REGISTER, PATH_ACCESSOR_TYPE_ATTACHMENT, PATH_ACCESSOR_TYPE_R_W_MAP };
  /**
   * This runs after every constant is built, so resetting to 0 changes none of their values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
