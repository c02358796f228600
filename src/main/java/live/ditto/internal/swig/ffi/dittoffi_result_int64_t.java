/*
 * Wraps a native result record holding an error pointer and a signed 64-bit success value. The
 * wrapper keeps the record's address and a flag for whether it frees it. The no-argument
 * constructor allocates and owns a new record. Getters and setters pass that address to
 * dittoffiJNI until delete or swigRelease zeroes it.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_int64_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public dittoffi_result_int64_t(long cPtr, boolean cMemoryOwn){
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_int64_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership: it throws if not owned, and clears the flag so delete leaves the memory
   * intact. It returns the address, or 0 for null.
   */
  protected static long swigRelease(dittoffi_result_int64_t obj) {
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
   * Idempotent: the native free runs only while owned, and the address is then set to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_dittoffi_result_int64_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_int64_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_int64_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  /**
   * A Java long already covers the full signed 64-bit range, so the value is passed unchanged.
   */
  public void setSuccess(long value) {
    dittoffiJNI.dittoffi_result_int64_t_success_set(swigCPtr, this, value);
  }

  public long getSuccess() {
    return dittoffiJNI.dittoffi_result_int64_t_success_get(swigCPtr, this);
  }

  public dittoffi_result_int64_t() {
    this(dittoffiJNI.new_dittoffi_result_int64_t(), true);
  }

}
