/*
 * Java handle over a native record of an environment pointer, a call function pointer and a free
 * function pointer, each read and written through dittoffiJNI using the stored address. Ownership
 * follows swigCMemOwn. The no-argument constructor allocates and owns the record, the two-argument
 * one adopts whatever ownership it is told, and delete frees only when owned.
 */
package live.ditto.internal.swig.ffi;

public class BoxDynFnMut1_void_dittoffi_result_uint64_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public BoxDynFnMut1_void_dittoffi_result_uint64_t(
      long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(
      BoxDynFnMut1_void_dittoffi_result_uint64_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(
      BoxDynFnMut1_void_dittoffi_result_uint64_t obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }
  public boolean isAlive() {
    return (swigCPtr != 0);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent. The first call frees an owned struct and zeroes swigCPtr; later
   * calls, including the one from finalize, find 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_BoxDynFnMut1_void_dittoffi_result_uint64_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEnv_ptr(SWIGTYPE_p_void value) {
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_uint64_t_env_ptr_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  /**
   * Returns null when the native field is 0. Otherwise the returned wrapper does not own the
   * pointed-to memory, so deleting it never frees the environment.
   */
  public SWIGTYPE_p_void getEnv_ptr() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_uint64_t_env_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setCall(SWIGTYPE_p_f_p_void_dittoffi_result_uint64__void value) {
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_uint64_t_call_set(swigCPtr, this, SWIGTYPE_p_f_p_void_dittoffi_result_uint64__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_dittoffi_result_uint64__void getCall() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_uint64_t_call_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_dittoffi_result_uint64__void(cPtr, false);
  }

  public void setFree(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_uint64_t_free_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  /**
   * Like getCall, this gives a non-owning wrapper, or null for a zero field.
   */
  public SWIGTYPE_p_f_p_void__void getFree() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_uint64_t_free_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public BoxDynFnMut1_void_dittoffi_result_uint64_t() {
    this(dittoffiJNI.new_BoxDynFnMut1_void_dittoffi_result_uint64_t(), true);
  }

}
