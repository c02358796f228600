/*
 * Wraps a native record that pairs a status code with the address of a subscription handle. Calls
 * reach the native record through swigCPtr and dittoffiJNI. swigCMemOwn decides whether delete, or
 * finalize through it, frees the record before the address is zeroed.
 */
package live.ditto.internal.swig.ffi;

public class LegacySubscriptionHandleResult_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public LegacySubscriptionHandleResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LegacySubscriptionHandleResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the record to the caller. It throws when this wrapper is not the owner, and clears
   * ownership before delete so the record at the returned address is not freed here.
   */
  protected static long swigRelease(LegacySubscriptionHandleResult_t obj) {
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
        dittoffiJNI.delete_LegacySubscriptionHandleResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.LegacySubscriptionHandleResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.LegacySubscriptionHandleResult_t_status_code_get(swigCPtr, this);
  }

  /**
   * Writes only the address taken from value through SWIGTYPE_p_LegacySubscriptionHandle.getCPtr.
   */
  public void setHandle(SWIGTYPE_p_LegacySubscriptionHandle value) {
    dittoffiJNI.LegacySubscriptionHandleResult_t_handle_set(swigCPtr, this, SWIGTYPE_p_LegacySubscriptionHandle.getCPtr(value));
  }

  /**
   * Returns null when the stored address is 0. Otherwise it returns a fresh wrapper on every call.
   */
  public SWIGTYPE_p_LegacySubscriptionHandle getHandle() {
    long cPtr = dittoffiJNI.LegacySubscriptionHandleResult_t_handle_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_LegacySubscriptionHandle(cPtr, false);
  }

  /**
   * Allocates a new native record and marks it owned, so a later delete or finalize frees it.
   */
  public LegacySubscriptionHandleResult_t() {
    this(dittoffiJNI.new_LegacySubscriptionHandleResult_t(), true);
  }

}
