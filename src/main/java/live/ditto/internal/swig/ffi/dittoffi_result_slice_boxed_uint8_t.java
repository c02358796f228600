/*
 * Wraps a native result record holding an error pointer and a slice_boxed_uint8_t value, so Java
 * code can read or set an outcome crossing the native boundary. Each instance stores the record's
 * address and whether it owns it. The no-argument constructor creates an owned record. Accessors
 * forward the address to dittoffiJNI, and delete, finalize or swigRelease end the wrapper's use of
 * it.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_slice_boxed_uint8_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public dittoffi_result_slice_boxed_uint8_t(long cPtr, boolean cMemoryOwn){
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other bindings obtain the raw address; null becomes 0 so native calls receive a null
   * pointer.
   */
  public static long getCPtr(dittoffi_result_slice_boxed_uint8_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(dittoffi_result_slice_boxed_uint8_t obj) {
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
   * Synchronized so that a manual delete racing the finalizer cannot free twice. Once the address
   * is zeroed, repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_dittoffi_result_slice_boxed_uint8_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_slice_boxed_uint8_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_slice_boxed_uint8_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  public void setSuccess(slice_boxed_uint8_t value) {
    // Passes both the address and the Java object; a null value passes address 0.
    dittoffiJNI.dittoffi_result_slice_boxed_uint8_t_success_set(swigCPtr, this, slice_boxed_uint8_t.getCPtr(value), value);
  }

  public slice_boxed_uint8_t getSuccess() {
    long cPtr = dittoffiJNI.dittoffi_result_slice_boxed_uint8_t_success_get(swigCPtr, this);
    // Returns a view without ownership, valid only while this record exists, or null for a zero
    // address.
    return (cPtr == 0) ? null : new slice_boxed_uint8_t(cPtr, false);
  }

  public dittoffi_result_slice_boxed_uint8_t() {
    this(dittoffiJNI.new_dittoffi_result_slice_boxed_uint8_t(), true);
  }

}
