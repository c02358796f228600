/*
 * Wraps a native boxed panic callback record with an environment pointer, a call function pointer
 * and a free function pointer as fields, each accessed through dittoffiJNI using this object's
 * handle. The no-argument constructor allocates and owns the record, while the two-argument
 * constructor adopts an existing handle with the given ownership. Memory is released only by
 * delete, which runs when it is called directly, from swigRelease or from finalize.
 */
package live.ditto.internal.swig.ffi;

public class BoxDynFnMut1_void_dittoffi_panic_ptr_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public BoxDynFnMut1_void_dittoffi_panic_ptr_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoxDynFnMut1_void_dittoffi_panic_ptr_t obj) {
    // Static so that a null wrapper can still be passed, in which case handle 0 is returned.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BoxDynFnMut1_void_dittoffi_panic_ptr_t obj) {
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
    // Zeroing the handle even when it is not owned makes isAlive report false after delete, while
    // the native memory is left to its real owner.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_BoxDynFnMut1_void_dittoffi_panic_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEnv_ptr(SWIGTYPE_p_void value) {
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_panic_ptr_t_env_ptr_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getEnv_ptr() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_panic_ptr_t_env_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setCall(SWIGTYPE_p_f_p_void_p_dittoffi_panic__void value) {
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_panic_ptr_t_call_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_dittoffi_panic__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_dittoffi_panic__void getCall() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_panic_ptr_t_call_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_dittoffi_panic__void(cPtr, false);
  }

  public void setFree(SWIGTYPE_p_f_p_void__void value) {
    // getCPtr maps a null argument to 0, so passing null stores a zero function pointer.
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_panic_ptr_t_free_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getFree() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_panic_ptr_t_free_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public BoxDynFnMut1_void_dittoffi_panic_ptr_t() {
    this(dittoffiJNI.new_BoxDynFnMut1_void_dittoffi_panic_ptr_t(), true);
  }

}
