/*
 * Wraps a native result record that pairs an optional error pointer with a boolean success flag.
 * Java owns the record only when it comes from the no-argument constructor or is built with
 * cMemoryOwn true. In that case delete frees it, and delete zeroes the address in every case.
 * Unlike the pointer-valued error, the boolean is read and written by value through dittoffiJNI.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_bool_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dittoffi_result_bool_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_bool_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(dittoffi_result_bool_t obj) {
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
        dittoffiJNI.delete_dittoffi_result_bool_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_bool_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  /**
   * Returns null when the native error pointer is 0. Otherwise the wrapper is created non-owning,
   * so discarding or deleting it never frees the error itself.
   */
  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_bool_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  public void setSuccess(boolean value) {
    dittoffiJNI.dittoffi_result_bool_t_success_set(swigCPtr, this, value);
  }

  public boolean getSuccess() {
    return dittoffiJNI.dittoffi_result_bool_t_success_get(swigCPtr, this);
  }

  public dittoffi_result_bool_t() {
    this(dittoffiJNI.new_dittoffi_result_bool_t(), true);
  }

}
