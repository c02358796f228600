/*
 * Holds a native record of two function-pointer fields, one whose type takes an opaque pointer,
 * two strings and an unsigned short, and one taking only an opaque pointer. The record is reached
 * through the stored pointer, and the ownership flag decides whether delete frees it.
 */
package live.ditto.internal.swig.ffi;

public class MdnsServerCallbacks_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With false, the record belongs to someone else and delete merely forgets it.
   */
  public MdnsServerCallbacks_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MdnsServerCallbacks_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(MdnsServerCallbacks_t obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing requires ownership. The flag is cleared before delete so the record outlives
      // this handle.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public boolean isAlive() {
    return (swigCPtr != 0);
  }

  @SuppressWarnings("deprecation") protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the pointer makes repeat calls and the finalizer harmless, and isAlive then returns
    // false.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_MdnsServerCallbacks_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStart_advertising(SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_short__void value) {
    dittoffiJNI.MdnsServerCallbacks_t_start_advertising_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_short__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_short__void getStart_advertising() {
    long cPtr = dittoffiJNI.MdnsServerCallbacks_t_start_advertising_get(swigCPtr, this);
    // Null stands for an unset field. A set field is wrapped without ownership.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_short__void(cPtr, false);
  }

  public void setStop_advertising(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.MdnsServerCallbacks_t_stop_advertising_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getStop_advertising() {
    long cPtr = dittoffiJNI.MdnsServerCallbacks_t_stop_advertising_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public MdnsServerCallbacks_t() {
    // Allocates a new native record owned by this handle.
    this(dittoffiJNI.new_MdnsServerCallbacks_t(), true);
  }

}
