/*
 * Wraps a native vector struct of sync subscription pointers, with ptr, len and cap fields read
 * and written through JNI calls on the held address. The no-argument constructor allocates and
 * owns a struct. delete, also run by finalize, frees it once when owned and zeroes the address,
 * while swigRelease hands ownership to the caller instead.
 */
package live.ditto.internal.swig.ffi;

public
class Vec_dittoffi_sync_subscription_ptr_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Vec_dittoffi_sync_subscription_ptr_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vec_dittoffi_sync_subscription_ptr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Vec_dittoffi_sync_subscription_ptr_t obj) {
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
    return 0 != swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the zero check, so concurrent or repeated calls, including one
   * from finalize after a manual delete, free the struct at most once.
   */
  public synchronized void delete() {
    if (0 != swigCPtr) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_Vec_dittoffi_sync_subscription_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes only the raw address of value, so a null value stores 0 in the ptr field.
   */
  public void setPtr(SWIGTYPE_p_p_dittoffi_sync_subscription value) {
    dittoffiJNI.Vec_dittoffi_sync_subscription_ptr_t_ptr_set(swigCPtr, this, SWIGTYPE_p_p_dittoffi_sync_subscription.getCPtr(value));
  }

  public SWIGTYPE_p_p_dittoffi_sync_subscription getPtr() {
    long cPtr = dittoffiJNI.Vec_dittoffi_sync_subscription_ptr_t_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_dittoffi_sync_subscription(cPtr, false);
  }

  public void setLen(long value) {
    dittoffiJNI.Vec_dittoffi_sync_subscription_ptr_t_len_set(swigCPtr, this, value);
  }

  public long getLen() {
    return dittoffiJNI.Vec_dittoffi_sync_subscription_ptr_t_len_get(swigCPtr, this);
  }

  public void setCap(long value) {
    dittoffiJNI.Vec_dittoffi_sync_subscription_ptr_t_cap_set(swigCPtr, this, value);
  }

  public long getCap() {
    return dittoffiJNI.Vec_dittoffi_sync_subscription_ptr_t_cap_get(swigCPtr, this);
  }

  public Vec_dittoffi_sync_subscription_ptr_t() {
    this(dittoffiJNI.new_Vec_dittoffi_sync_subscription_ptr_t(), true);
  }

}
