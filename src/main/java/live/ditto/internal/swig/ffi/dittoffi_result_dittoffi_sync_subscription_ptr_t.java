/*
 * Wraps a native result record that carries either an error pointer or a pointer to a sync
 * subscription, both stored as raw addresses. Accessors hand swigCPtr and the wrapper to static
 * dittoffiJNI calls. The getters build non-owning wrappers, and the setters store the address of a
 * passed wrapper. Lifetime depends only on swigCMemOwn. Records allocated by the no-argument
 * constructor are owned and freed once, by an explicit delete, by swigRelease handing them off, or
 * by finalize.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_dittoffi_sync_subscription_ptr_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dittoffi_result_dittoffi_sync_subscription_ptr_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_dittoffi_sync_subscription_ptr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(dittoffi_result_dittoffi_sync_subscription_ptr_t obj) {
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
   * The ownership flag is cleared before the native free, so a later call cannot free the record
   * again. swigCPtr is zeroed even for borrowed records, so isAlive turns false in both cases.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_dittoffi_result_dittoffi_sync_subscription_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_dittoffi_sync_subscription_ptr_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_dittoffi_sync_subscription_ptr_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  /**
   * Stores only the subscription's address, and null stores 0. The passed wrapper's own ownership
   * flag is left unchanged.
   */
  public void setSuccess(SWIGTYPE_p_dittoffi_sync_subscription value) {
    dittoffiJNI.dittoffi_result_dittoffi_sync_subscription_ptr_t_success_set(swigCPtr, this, SWIGTYPE_p_dittoffi_sync_subscription.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_sync_subscription getSuccess() {
    long cPtr = dittoffiJNI.dittoffi_result_dittoffi_sync_subscription_ptr_t_success_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_sync_subscription(cPtr, false);
  }

  public dittoffi_result_dittoffi_sync_subscription_ptr_t() {
    this(dittoffiJNI.new_dittoffi_result_dittoffi_sync_subscription_ptr_t(), true);
  }

}
