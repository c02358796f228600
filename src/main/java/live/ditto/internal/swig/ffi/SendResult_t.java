/*
 * Java proxy for a native record with two boolean fields, accepted and wait_for_ready, which are
 * read and written through JNI accessors. swigCMemOwn records whether this proxy must free the
 * record. delete frees it at most once and zeroes the address. finalize calls delete, and
 * swigRelease hands the address to a caller instead.
 */
package live.ditto.internal.swig.ffi;

public class SendResult_t {
  private long swigCPtr;
  /**
   * Only while this is true does delete call the native free.
   */
  protected boolean swigCMemOwn;

  public SendResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SendResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Throws if the proxy does not own the memory. Otherwise ownership is cleared before delete, so
   * delete only zeroes the address without freeing it, and the old address is returned for the
   * caller to own.
   */
  protected static long swigRelease(SendResult_t obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public boolean isAlive() {
    return swigCPtr != 0;
  }

  /**
   * Synchronized, and the address is zeroed afterwards, so a finalizer and an explicit call cannot
   * free the same record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_SendResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAccepted(boolean value) {
    dittoffiJNI.SendResult_t_accepted_set(swigCPtr, this, value);
  }

  public boolean getAccepted() {
    return dittoffiJNI.SendResult_t_accepted_get(swigCPtr, this);
  }

  public void setWait_for_ready(boolean value) {
    dittoffiJNI.SendResult_t_wait_for_ready_set(swigCPtr, this, value);
  }

  public boolean getWait_for_ready() {
    return dittoffiJNI.SendResult_t_wait_for_ready_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and marks this proxy as its owner.
   */
  public SendResult_t() {
    this(dittoffiJNI.new_SendResult_t(), true);
  }
}
