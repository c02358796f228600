/*
 * Type-safe enum of license-check outcomes. Unlike a name-only numbering, each constant's int is
 * read through a dittoffiJNI getter while the class initializes, so the numbers are whatever
 * native code reports, not declaration positions. swigValue sends a constant to native code, and
 * swigToEnum turns a returned int back into the matching shared constant.
 */
package live.ditto.internal.swig.ffi;

public final class LicenseVerificationResult_t {
  /**
   * The getter is called once, during class initialization, and its result is fixed in the final
   * swigValue field.
   */
  public final static LicenseVerificationResult_t LICENSE_VERIFICATION_RESULT_LICENSE_OK = new LicenseVerificationResult_t("LICENSE_VERIFICATION_RESULT_LICENSE_OK", dittoffiJNI.LICENSE_VERIFICATION_RESULT_LICENSE_OK_get());
  public final static LicenseVerificationResult_t LICENSE_VERIFICATION_RESULT_VERIFICATION_FAILED = new LicenseVerificationResult_t("LICENSE_VERIFICATION_RESULT_VERIFICATION_FAILED", dittoffiJNI.LICENSE_VERIFICATION_RESULT_VERIFICATION_FAILED_get());
  public final static LicenseVerificationResult_t LICENSE_VERIFICATION_RESULT_LICENSE_EXPIRED = new LicenseVerificationResult_t("LICENSE_VERIFICATION_RESULT_LICENSE_EXPIRED", dittoffiJNI.LICENSE_VERIFICATION_RESULT_LICENSE_EXPIRED_get());
  public final static LicenseVerificationResult_t LICENSE_VERIFICATION_RESULT_UNSUPPORTED_FUTURE_VERSION = new LicenseVerificationResult_t("LICENSE_VERIFICATION_RESULT_UNSUPPORTED_FUTURE_VERSION", dittoffiJNI.LICENSE_VERIFICATION_RESULT_UNSUPPORTED_FUTURE_VERSION_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Handles any numbering. If a value happens to equal its own index in swigValues, one lookup
   * returns it. Otherwise the scan compares every constant, and an int that matches none of the
   * four throws IllegalArgumentException.
   */
  public static LicenseVerificationResult_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LicenseVerificationResult_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LicenseVerificationResult_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  @SuppressWarnings("unused")
  private LicenseVerificationResult_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LicenseVerificationResult_t(String swigName, LicenseVerificationResult_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static LicenseVerificationResult_t[] swigValues = { LICENSE_VERIFICATION_RESULT_LICENSE_OK, LICENSE_VERIFICATION_RESULT_VERIFICATION_FAILED, LICENSE_VERIFICATION_RESULT_LICENSE_EXPIRED, LICENSE_VERIFICATION_RESULT_UNSUPPORTED_FUTURE_VERSION };
  /**
   * Its initializer runs after all the constants are built, so it resets the counter without
   * changing any of their values.
   */
  private static int swigNext = 0;
}
