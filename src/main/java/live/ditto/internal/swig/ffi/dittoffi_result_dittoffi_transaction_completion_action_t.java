/*
 * Wraps a native result record that holds an error pointer and a transaction completion action, so
 * Java code can read or fill in an outcome passed across the native boundary. Each instance keeps
 * a raw address and an ownership flag. The no-argument constructor allocates a new native record
 * and owns it, while the two-argument one adopts an address with whatever ownership the caller
 * states. Accessors pass the stored address to dittoffiJNI, and delete, finalize or swigRelease
 * end this wrapper's use of it.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_dittoffi_transaction_completion_action_t {
  /**
   * True while this wrapper must free the native record; it is cleared once the record is freed or
   * handed off.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public dittoffi_result_dittoffi_transaction_completion_action_t(long cPtr, boolean cMemoryOwn){
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_dittoffi_transaction_completion_action_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the address to a new owner and throws if this wrapper does not own it. The flag is
   * cleared first, so the delete that follows only zeroes the field and frees nothing; a null
   * argument yields 0.
   */
  protected static long swigRelease(dittoffi_result_dittoffi_transaction_completion_action_t obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public boolean isAlive() {
    return swigCPtr != 0;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that explicit calls and the finalizer free the record at most once; later
   * calls see a zero address and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_dittoffi_result_dittoffi_transaction_completion_action_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_dittoffi_transaction_completion_action_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_dittoffi_transaction_completion_action_t_error_get(swigCPtr, this);
    // The wrapper does not own the error, so it is only usable while this record lives; a zero
    // address becomes null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  public void setSuccess(dittoffi_transaction_completion_action_t value) {
    // value must be non-null, because its swigValue is read to pass the constant's native number.
    dittoffiJNI.dittoffi_result_dittoffi_transaction_completion_action_t_success_set(swigCPtr, this, value.swigValue());
  }

  public dittoffi_transaction_completion_action_t getSuccess() {
    return dittoffi_transaction_completion_action_t.swigToEnum(dittoffiJNI.dittoffi_result_dittoffi_transaction_completion_action_t_success_get(swigCPtr, this));
  }

  public dittoffi_result_dittoffi_transaction_completion_action_t() {
    this(dittoffiJNI.new_dittoffi_result_dittoffi_transaction_completion_action_t(), true);
  }

}
