/*
 * Turns integer error codes into a fixed set of Java constants, each carrying an integer code and
 * a name string. The 38 constants take the codes 0 through 37 in declaration order through the
 * shared counter swigNext. swigValues lists them in that same order, so swigToEnum can map an
 * incoming int back to a constant by indexing. swigValue and toString read back the two
 * per-constant fields. The class is final and its constructors are private, so no instances exist
 * beyond these constants.
 */
package live.ditto.internal.swig.ffi;

public final class dittoffi_error_code_t {
  /**
   * Each constant uses the one-argument constructor, so its code is its position in this list:
   * this one is 0, BASE64_INVALID is 5 and INTERNAL, the last, is 37. Inserting or reordering a
   * constant shifts every later code, and swigValues must be changed to the same order to keep the
   * fast lookup path working.
   */
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_ACTIVATION_LICENSE_TOKEN_EXPIRED = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_ACTIVATION_LICENSE_TOKEN_EXPIRED");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_ACTIVATION_LICENSE_TOKEN_INVALID = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_ACTIVATION_LICENSE_TOKEN_INVALID");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_ACTIVATION_LICENSE_UNSUPPORTED_FUTURE_VERSION = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_ACTIVATION_LICENSE_UNSUPPORTED_FUTURE_VERSION");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_ACTIVATION_NOT_ACTIVATED = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_ACTIVATION_NOT_ACTIVATED");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_ACTIVATION_UNNECESSARY = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_ACTIVATION_UNNECESSARY");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_BASE64_INVALID = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_BASE64_INVALID");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_CBOR_INVALID = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_CBOR_INVALID");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_CBOR_UNSUPPORTED = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_CBOR_UNSUPPORTED");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_CRDT = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_CRDT");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_DQL_EVALUATION_ERROR = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_DQL_EVALUATION_ERROR");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_DQL_INVALID_QUERY_ARGS = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_DQL_INVALID_QUERY_ARGS");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_ENCRYPTION_EXTRANEOUS_PASSPHRASE_GIVEN = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_ENCRYPTION_EXTRANEOUS_PASSPHRASE_GIVEN");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_ENCRYPTION_PASSPHRASE_INVALID = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_ENCRYPTION_PASSPHRASE_INVALID");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_ENCRYPTION_PASSPHRASE_NOT_GIVEN = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_ENCRYPTION_PASSPHRASE_NOT_GIVEN");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_JS_FLOATING_STORE_OPERATION = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_JS_FLOATING_STORE_OPERATION");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_IO_ALREADY_EXISTS = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_IO_ALREADY_EXISTS");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_IO_NOT_FOUND = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_IO_NOT_FOUND");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_IO_OPERATION_FAILED = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_IO_OPERATION_FAILED");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_IO_PERMISSION_DENIED = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_IO_PERMISSION_DENIED");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_LOCKED_DITTO_WORKING_DIRECTORY = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_LOCKED_DITTO_WORKING_DIRECTORY");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_PARAMETER_QUERY = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_PARAMETER_QUERY");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_STORE_DATABASE = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_STORE_DATABASE");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_STORE_DOCUMENT_ID = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_STORE_DOCUMENT_ID");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_STORE_DOCUMENT_NOT_FOUND = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_STORE_DOCUMENT_NOT_FOUND");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_STORE_QUERY = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_STORE_QUERY");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_STORE_TRANSACTION_READ_ONLY = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_STORE_TRANSACTION_READ_ONLY");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_TRANSPORT = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_TRANSPORT");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_UNSUPPORTED = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_UNSUPPORTED");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_VALIDATION_DEPTH_LIMIT_EXCEEDED = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_VALIDATION_DEPTH_LIMIT_EXCEEDED");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_VALIDATION_INVALID_CBOR = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_VALIDATION_INVALID_CBOR");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_VALIDATION_INVALID_JSON = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_VALIDATION_INVALID_JSON");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_VALIDATION_INVALID_TRANSPORT_CONFIG = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_VALIDATION_INVALID_TRANSPORT_CONFIG");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_VALIDATION_NOT_A_MAP = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_VALIDATION_NOT_A_MAP");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_VALIDATION_SIZE_LIMIT_EXCEEDED = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_VALIDATION_SIZE_LIMIT_EXCEEDED");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_UNKNOWN = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_UNKNOWN");
  public final static dittoffi_error_code_t DITTOFFI_ERROR_CODE_INTERNAL = new dittoffi_error_code_t("DITTOFFI_ERROR_CODE_INTERNAL");

  /**
   * Returns the integer code fixed at construction; swigToEnum performs the reverse mapping.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Yields the name given to the constructor, which for every constant here is spelled the same as
   * its field, so printing a constant shows for example DITTOFFI_ERROR_CODE_IO_NOT_FOUND rather
   * than a number.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Tries the fast path first: when the code is a valid index and the constant stored there
   * carries that same code, it is returned directly, as for 5, which finds BASE64_INVALID at index
   * 5. The bounds checks are evaluated before the array access, so negative or too-large codes
   * skip it without an exception.
   */
  public static dittoffi_error_code_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Falls back to a linear scan for a code that does not match its index, which can only happen
    // for constants built with an explicit or copied code; the first match in array order wins.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // No constant carries the code, for example -1 or 38, so the lookup throws rather than
    // returning null.
    throw new IllegalArgumentException("No enum " + dittoffi_error_code_t.class + " with value " + swigValue);
  }

  /**
   * Takes the next free code and advances the shared counter; every constant above is built this
   * way, which is why they number from 0 upward without gaps.
   */
  private dittoffi_error_code_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and restarts the counter one past it, so a constant built with 100 would
   * make the next sequential one get 101.
   */
  private dittoffi_error_code_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives this constant the same code as an existing one, making an alias, and continues numbering
   * one past that code.
   */
  private dittoffi_error_code_t(String swigName, dittoffi_error_code_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Holds every constant in declaration order, so the element at index i carries code i; its
   * initializer runs after all constant fields, so none of its entries is null.
   */
  private static dittoffi_error_code_t[] swigValues = { DITTOFFI_ERROR_CODE_ACTIVATION_LICENSE_TOKEN_EXPIRED, DITTOFFI_ERROR_CODE_ACTIVATION_LICENSE_TOKEN_INVALID, DITTOFFI_ERROR_CODE_ACTIVATION_LICENSE_UNSUPPORTED_FUTURE_VERSION, DITTOFFI_ERROR_CODE_ACTIVATION_NOT_ACTIVATED, DITTOFFI_ERROR_CODE_ACTIVATION_UNNECESSARY, DITTOFFI_ERROR_CODE_BASE64_INVALID, DITTOFFI_ERROR_CODE_CBOR_INVALID, DITTOFFI_ERROR_CODE_CBOR_UNSUPPORTED, DITTOFFI_ERROR_CODE_CRDT, DITTOFFI_ERROR_CODE_DQL_EVALUATION_ERROR, DITTOFFI_ERROR_CODE_DQL_INVALID_QUERY_ARGS, DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION, DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED, DITTOFFI_ERROR_CODE_ENCRYPTION_EXTRANEOUS_PASSPHRASE_GIVEN, DITTOFFI_ERROR_CODE_ENCRYPTION_PASSPHRASE_INVALID, DITTOFFI_ERROR_CODE_ENCRYPTION_PASSPHRASE_NOT_GIVEN, DITTOFFI_ERROR_CODE_JS_FLOATING_STORE_OPERATION, DITTOFFI_ERROR_CODE_IO_ALREADY_EXISTS, DITTOFFI_ERROR_CODE_IO_NOT_FOUND, DITTOFFI_ERROR_CODE_IO_OPERATION_FAILED, DITTOFFI_ERROR_CODE_IO_PERMISSION_DENIED, DITTOFFI_ERROR_CODE_LOCKED_DITTO_WORKING_DIRECTORY, DITTOFFI_ERROR_CODE_PARAMETER_QUERY, DITTOFFI_ERROR_CODE_STORE_DATABASE, DITTOFFI_ERROR_CODE_STORE_DOCUMENT_ID, DITTOFFI_ERROR_CODE_STORE_DOCUMENT_NOT_FOUND, DITTOFFI_ERROR_CODE_STORE_QUERY, DITTOFFI_ERROR_CODE_STORE_TRANSACTION_READ_ONLY, DITTOFFI_ERROR_CODE_TRANSPORT, DITTOFFI_ERROR_CODE_UNSUPPORTED, DITTOFFI_ERROR_CODE_VALIDATION_DEPTH_LIMIT_EXCEEDED, DITTOFFI_ERROR_CODE_VALIDATION_INVALID_CBOR, DITTOFFI_ERROR_CODE_VALIDATION_INVALID_JSON, DITTOFFI_ERROR_CODE_VALIDATION_INVALID_TRANSPORT_CONFIG, DITTOFFI_ERROR_CODE_VALIDATION_NOT_A_MAP, DITTOFFI_ERROR_CODE_VALIDATION_SIZE_LIMIT_EXCEEDED, DITTOFFI_ERROR_CODE_UNKNOWN, DITTOFFI_ERROR_CODE_INTERNAL };
  /**
   * Static initializers run in textual order, so the constants above are built while this field
   * still holds the int default of 0, which is why they start at 0; this initializer then sets it
   * to 0 again after they have already taken their codes.
   */
  private static int swigNext = 0;
  /**
   * Fixed per constant and the key swigToEnum matches against.
   */
  private final int swigValue;
  private final String swigName;
}
