/*
 * Maps native error codes to Java constants. Each of the 17 constants reads its integer from a
 * dittoffiJNI getter at class initialization and keeps its own name for toString. swigValue hands
 * the code back out, and swigToEnum reverses the mapping through the swigValues array, with an
 * index fast path, then a scan, then IllegalArgumentException.
 */
package live.ditto.internal.swig.ffi;

public final class DittoErrorCode_t {
  /**
   * No code is fixed in Java; each one is whatever the matching dittoffiJNI getter returns.
   */
  public static final DittoErrorCode_t DITTO_ERROR_CODE_OK = new DittoErrorCode_t("DITTO_ERROR_CODE_OK", dittoffiJNI.DITTO_ERROR_CODE_OK_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_UNKNOWN = new DittoErrorCode_t("DITTO_ERROR_CODE_UNKNOWN", dittoffiJNI.DITTO_ERROR_CODE_UNKNOWN_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_NOT_IMPLEMENTED = new DittoErrorCode_t("DITTO_ERROR_CODE_NOT_IMPLEMENTED", dittoffiJNI.DITTO_ERROR_CODE_NOT_IMPLEMENTED_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_UNREACHABLE = new DittoErrorCode_t("DITTO_ERROR_CODE_UNREACHABLE", dittoffiJNI.DITTO_ERROR_CODE_UNREACHABLE_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_FAILED_TO_ACQUIRE_LOCK_FILE = new DittoErrorCode_t("DITTO_ERROR_CODE_FAILED_TO_ACQUIRE_LOCK_FILE", dittoffiJNI.DITTO_ERROR_CODE_FAILED_TO_ACQUIRE_LOCK_FILE_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_INVALID_PASSPHRASE = new DittoErrorCode_t("DITTO_ERROR_CODE_INVALID_PASSPHRASE", dittoffiJNI.DITTO_ERROR_CODE_INVALID_PASSPHRASE_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_EXTRANEOUS_PASSPHRASE_GIVEN = new DittoErrorCode_t("DITTO_ERROR_CODE_EXTRANEOUS_PASSPHRASE_GIVEN", dittoffiJNI.DITTO_ERROR_CODE_EXTRANEOUS_PASSPHRASE_GIVEN_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_PASSPHRASE_NOT_GIVEN = new DittoErrorCode_t("DITTO_ERROR_CODE_PASSPHRASE_NOT_GIVEN", dittoffiJNI.DITTO_ERROR_CODE_PASSPHRASE_NOT_GIVEN_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_ALREADY_ENCRYPTED = new DittoErrorCode_t("DITTO_ERROR_CODE_ALREADY_ENCRYPTED", dittoffiJNI.DITTO_ERROR_CODE_ALREADY_ENCRYPTED_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_ENCRYPTION_FAILED = new DittoErrorCode_t("DITTO_ERROR_CODE_ENCRYPTION_FAILED", dittoffiJNI.DITTO_ERROR_CODE_ENCRYPTION_FAILED_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_CANNOT_BE_ENCRYPTED = new DittoErrorCode_t("DITTO_ERROR_CODE_CANNOT_BE_ENCRYPTED", dittoffiJNI.DITTO_ERROR_CODE_CANNOT_BE_ENCRYPTED_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_NOT_INITIALIZED = new DittoErrorCode_t("DITTO_ERROR_CODE_NOT_INITIALIZED", dittoffiJNI.DITTO_ERROR_CODE_NOT_INITIALIZED_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_SORT_FAILED = new DittoErrorCode_t("DITTO_ERROR_CODE_SORT_FAILED", dittoffiJNI.DITTO_ERROR_CODE_SORT_FAILED_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_DQL_FAILED_TO_COMPILE_QUERY = new DittoErrorCode_t("DITTO_ERROR_CODE_DQL_FAILED_TO_COMPILE_QUERY", dittoffiJNI.DITTO_ERROR_CODE_DQL_FAILED_TO_COMPILE_QUERY_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_DQL_UNSUPPORTED = new DittoErrorCode_t("DITTO_ERROR_CODE_DQL_UNSUPPORTED", dittoffiJNI.DITTO_ERROR_CODE_DQL_UNSUPPORTED_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_DQL_EXECUTION_FAILED = new DittoErrorCode_t("DITTO_ERROR_CODE_DQL_EXECUTION_FAILED", dittoffiJNI.DITTO_ERROR_CODE_DQL_EXECUTION_FAILED_get());
  public static final DittoErrorCode_t DITTO_ERROR_CODE_PARAMETER_QUERY_FAILED = new DittoErrorCode_t("DITTO_ERROR_CODE_PARAMETER_QUERY_FAILED", dittoffiJNI.DITTO_ERROR_CODE_PARAMETER_QUERY_FAILED_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A code with no constant raises IllegalArgumentException, so an unrecognised native code never
   * maps quietly to some other constant.
   */
  public static DittoErrorCode_t swigToEnum(int swigValue) {
    // The fast path holds when a code equals its position in swigValues. The equality check covers
    // a code that is in range but sits in another slot: if slot 2 held code 5, swigToEnum(2) would
    // skip this branch and scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The linear scan finds codes that are not their own index, and returns the first constant
    // that matches.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DittoErrorCode_t.class + " with value " + swigValue);
  }

  /**
   * Takes the code after the last one assigned and advances swigNext, so it depends on the other
   * constructors keeping swigNext current.
   */
  private DittoErrorCode_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Every constant here goes through this constructor, which also records value+1 in swigNext.
   */
  private DittoErrorCode_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code, so two names can share one value; swigToEnum returns whichever
   * appears first in swigValues.
   */
  private DittoErrorCode_t(String swigName, DittoErrorCode_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must list the same constants as above, because both lookup paths read only this array.
   */
  private static DittoErrorCode_t[] swigValues = { DITTO_ERROR_CODE_OK, DITTO_ERROR_CODE_UNKNOWN, DITTO_ERROR_CODE_NOT_IMPLEMENTED, DITTO_ERROR_CODE_UNREACHABLE, DITTO_ERROR_CODE_FAILED_TO_ACQUIRE_LOCK_FILE, DITTO_ERROR_CODE_INVALID_PASSPHRASE, DITTO_ERROR_CODE_EXTRANEOUS_PASSPHRASE_GIVEN, DITTO_ERROR_CODE_PASSPHRASE_NOT_GIVEN, DITTO_ERROR_CODE_ALREADY_ENCRYPTED, DITTO_ERROR_CODE_ENCRYPTION_FAILED, DITTO_ERROR_CODE_CANNOT_BE_ENCRYPTED, DITTO_ERROR_CODE_NOT_INITIALIZED, DITTO_ERROR_CODE_SORT_FAILED, DITTO_ERROR_CODE_DQL_FAILED_TO_COMPILE_QUERY, DITTO_ERROR_CODE_DQL_UNSUPPORTED, DITTO_ERROR_CODE_DQL_EXECUTION_FAILED, DITTO_ERROR_CODE_PARAMETER_QUERY_FAILED };
  /**
   * Initialized after the constants, so it ends at 0 whatever their constructors wrote.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
