/*
 * Holds the address of a native result record whose success value is a vector of boxed byte
 * slices, alongside an optional error pointer. Each accessor passes swigCPtr and the wrapper
 * itself to a static dittoffiJNI call. The swigCMemOwn flag decides whether teardown frees native
 * memory; wrappers built with false only borrow the address. After teardown swigCPtr is 0, so
 * isAlive reports false.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_Vec_slice_boxed_uint8_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dittoffi_result_Vec_slice_boxed_uint8_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so callers can pass null where a native null pointer is
   * meant.
   */
  public static long getCPtr(dittoffi_result_Vec_slice_boxed_uint8_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(dittoffi_result_Vec_slice_boxed_uint8_t obj) {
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
   * Synchronized so that two threads, or a thread and the finalizer, cannot both see an owned
   * nonzero pointer and free it. Ownership is cleared inside the lock, so a second call finds 0
   * and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_dittoffi_result_Vec_slice_boxed_uint8_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_Vec_slice_boxed_uint8_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_Vec_slice_boxed_uint8_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  public void setSuccess(Vec_slice_boxed_uint8_t value) {
    dittoffiJNI.dittoffi_result_Vec_slice_boxed_uint8_t_success_set(swigCPtr, this, Vec_slice_boxed_uint8_t.getCPtr(value), value);
  }

  /**
   * The returned wrapper is built with cMemoryOwn false, so deleting it leaves the vector inside
   * this record untouched.
   */
  public Vec_slice_boxed_uint8_t getSuccess() {
    long cPtr = dittoffiJNI.dittoffi_result_Vec_slice_boxed_uint8_t_success_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vec_slice_boxed_uint8_t(cPtr, false);
  }

  public dittoffi_result_Vec_slice_boxed_uint8_t() {
    this(dittoffiJNI.new_dittoffi_result_Vec_slice_boxed_uint8_t(), true);
  }

}
