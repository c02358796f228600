/*
 * Wraps a native struct that holds an opaque environment pointer and two function pointers. One
 * function pointer takes the environment plus a result argument; the other takes only the
 * environment. A Java instance either owns its native struct (made by the no-argument constructor,
 * or handed ownership) or only views memory owned elsewhere. delete, finalize and swigRelease all
 * act on the swigCMemOwn flag, and each of them leaves swigCPtr at 0. Field accessors forward the
 * current address to dittoffiJNI, so they must not be called after delete.
 */
package live.ditto.internal.swig.ffi;

public class BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t {
  /**
   * True only while this wrapper is responsible for freeing the native struct. It is cleared
   * before the native free, so a second delete cannot free the struct again.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t(
      long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(
      BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to a caller that takes over ownership. Clearing the flag first makes
   * delete zero the Java pointer without freeing, so the caller receives a live address and this
   * wrapper becomes dead. A borrowed wrapper throws, and null yields 0.
   */
  protected static long swigRelease(
      BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEnv_ptr(SWIGTYPE_p_void value) {
    // Passing this alongside the address keeps the wrapper reachable until the native setter
    // returns, so finalize cannot free the struct mid-call.
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_env_ptr_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getEnv_ptr() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_env_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setCall(SWIGTYPE_p_f_p_void_dittoffi_result_dittoffi_transaction_ptr__void value) {
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_call_set(swigCPtr, this, SWIGTYPE_p_f_p_void_dittoffi_result_dittoffi_transaction_ptr__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_dittoffi_result_dittoffi_transaction_ptr__void getCall() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_call_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_dittoffi_result_dittoffi_transaction_ptr__void(cPtr, false);
  }

  public void setFree(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_free_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getFree() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_free_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t() {
    this(dittoffiJNI.new_BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t(), true);
  }

}
