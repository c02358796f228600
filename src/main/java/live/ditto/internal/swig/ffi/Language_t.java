/*
 * Type-safe enum of language tags, with one shared constant per tag and an int that crosses to
 * native code. Constants declared with a name only take their numbers from swigNext in order, so
 * LANGUAGE_SWIFT is 0 and LANGUAGE_FLUTTER is 8. swigToEnum maps an int back to its constant.
 */
package live.ditto.internal.swig.ffi;

public final class Language_t {
  public final static Language_t LANGUAGE_SWIFT = new Language_t("LANGUAGE_SWIFT");
  public final static Language_t LANGUAGE_OBJECTIVE_C = new Language_t("LANGUAGE_OBJECTIVE_C");
  public final static Language_t LANGUAGE_C_PLUS_PLUS = new Language_t("LANGUAGE_C_PLUS_PLUS");
  public final static Language_t LANGUAGE_C_SHARP = new Language_t("LANGUAGE_C_SHARP");
  public final static Language_t LANGUAGE_JAVA_SCRIPT = new Language_t("LANGUAGE_JAVA_SCRIPT");
  public final static Language_t LANGUAGE_UNKNOWN = new Language_t("LANGUAGE_UNKNOWN");
  public final static Language_t LANGUAGE_RUST = new Language_t("LANGUAGE_RUST");
  public final static Language_t LANGUAGE_J_V_M_BASED = new Language_t("LANGUAGE_J_V_M_BASED");
  public final static Language_t LANGUAGE_FLUTTER = new Language_t("LANGUAGE_FLUTTER");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path indexes swigValues when a value equals its own position: 6 returns LANGUAGE_RUST
   * in one step. Otherwise a linear scan runs, and a value that matches nothing, such as 9 or -1,
   * throws IllegalArgumentException.
   */
  public static Language_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Language_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Language_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  @SuppressWarnings("unused")
  private Language_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Language_t(String swigName, Language_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static Language_t[] swigValues = { LANGUAGE_SWIFT, LANGUAGE_OBJECTIVE_C, LANGUAGE_C_PLUS_PLUS, LANGUAGE_C_SHARP, LANGUAGE_JAVA_SCRIPT, LANGUAGE_UNKNOWN, LANGUAGE_RUST, LANGUAGE_J_V_M_BASED, LANGUAGE_FLUTTER };
  /**
   * Static initializers run in text order, so this line runs after the constants above. They were
   * numbered from the field's default of 0, and this line only resets the counter afterward.
   */
  private static int swigNext = 0;
}
