/*
 * Wraps a native result record that holds either an error pointer or a vector-of-strings success
 * value. The record's address is kept in swigCPtr, and swigCMemOwn says whether Java owns it. The
 * no-argument constructor allocates the record through dittoffiJNI and takes ownership, while the
 * two-argument constructor adopts an existing address. Every accessor forwards the address to a
 * static dittoffiJNI call. delete, finalize and swigRelease all end in one teardown that frees an
 * owned record at most once.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_Vec_char_ptr_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dittoffi_result_Vec_char_ptr_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_Vec_char_ptr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes the native record to a new holder. For an owned wrapper at address P, ownership is
   * cleared first, so the following delete zeroes swigCPtr without freeing, and P is returned.
   */
  protected static long swigRelease(dittoffi_result_Vec_char_ptr_t obj) {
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
        dittoffiJNI.delete_dittoffi_result_Vec_char_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_Vec_char_ptr_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_Vec_char_ptr_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  public void setSuccess(Vec_char_ptr_t value) {
    dittoffiJNI.dittoffi_result_Vec_char_ptr_t_success_set(swigCPtr, this, Vec_char_ptr_t.getCPtr(value), value);
  }

  public Vec_char_ptr_t getSuccess() {
    long cPtr = dittoffiJNI.dittoffi_result_Vec_char_ptr_t_success_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vec_char_ptr_t(cPtr, false);
  }

  public dittoffi_result_Vec_char_ptr_t() {
    this(dittoffiJNI.new_dittoffi_result_Vec_char_ptr_t(), true);
  }

}
