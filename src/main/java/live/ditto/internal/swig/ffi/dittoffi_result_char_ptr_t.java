/*
 * Wraps a native result record whose success value is a C string and whose failure value is an
 * error pointer. The string crosses as a Java String in both directions and is handed straight to
 * dittoffiJNI, so no wrapper or ownership flag is involved for it. The record follows the same
 * lifetime rules as the other results: delete frees it once when it is owned, and finalize calls
 * delete as a fallback.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_char_ptr_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dittoffi_result_char_ptr_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_char_ptr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Wrappers that only borrow the record have no ownership to pass on, so they are rejected with
   * an exception. For an owned record, the returned address is no longer freed by this wrapper,
   * because ownership is cleared before delete runs.
   */
  protected static long swigRelease(dittoffi_result_char_ptr_t obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_dittoffi_result_char_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_char_ptr_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_char_ptr_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  public void setSuccess(String value) {
    dittoffiJNI.dittoffi_result_char_ptr_t_success_set(swigCPtr, this, value);
  }

  public String getSuccess() {
    return dittoffiJNI.dittoffi_result_char_ptr_t_success_get(swigCPtr, this);
  }

  public dittoffi_result_char_ptr_t() {
    this(dittoffiJNI.new_dittoffi_result_char_ptr_t(), true);
  }

}
