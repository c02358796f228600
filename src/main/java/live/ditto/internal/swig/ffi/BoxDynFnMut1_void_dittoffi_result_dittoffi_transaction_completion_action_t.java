/*
 * Wraps a native boxed callback record for transaction completion results, with an environment
 * pointer, a call function pointer and a free function pointer as fields, each reached through
 * dittoffiJNI by handle. A wrapper either owns its record (created by the no-argument constructor,
 * or adopted with cMemoryOwn true) or borrows it. Only owners free memory in delete, which can be
 * reached through swigRelease, finalize or a direct call. After delete the handle is 0, and
 * isAlive reports whether the wrapper still points anywhere.
 */
package live.ditto.internal.swig.ffi;

public class BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out: a borrowed wrapper throws, an owned one returns its handle with the
   * flag already cleared, so delete detaches without freeing.
   */
  protected static long swigRelease(BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t obj) {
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
   * Synchronized so that concurrent calls, including one from finalize, see a consistent handle
   * and flag; the handle is reset to 0 in both the owned and borrowed case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEnv_ptr(SWIGTYPE_p_void value) {
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_env_ptr_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getEnv_ptr() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_env_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setCall(SWIGTYPE_p_f_p_void_dittoffi_result_dittoffi_transaction_completion_action__void value) {
    // The value is unwrapped with getCPtr, so only its raw pointer is stored and the Java wrapper
    // passed in is not kept.
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_call_set(swigCPtr, this, SWIGTYPE_p_f_p_void_dittoffi_result_dittoffi_transaction_completion_action__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_dittoffi_result_dittoffi_transaction_completion_action__void getCall() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_call_get(swigCPtr, this);
    // The result borrows the pointer, so the record's lifetime still follows this wrapper; a
    // stored zero pointer comes back as null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_dittoffi_result_dittoffi_transaction_completion_action__void(cPtr, false);
  }

  public void setFree(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_free_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getFree() {
    long cPtr = dittoffiJNI.BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_free_get(swigCPtr, this);
    // Same borrowing rule as for the other pointer getters: the returned wrapper never frees the
    // free function pointer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t() {
    this(dittoffiJNI.new_BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t(), true);
  }

}
