/*
 * Wraps a native callback table through the raw address held in swigCPtr, with swigCMemOwn
 * recording whether this object must free it. Each setter stores a native function address into
 * one slot of the table, and each getter reads a slot back as a non-owning wrapper, or as null
 * when the slot is empty. The no-argument constructor allocates a fresh owned table. finalize and
 * swigRelease both go through delete, which frees the table at most once and then zeroes the
 * address.
 */
package live.ditto.internal.swig.ffi;

public class WifiAwareServerCallbacks_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public WifiAwareServerCallbacks_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null, so callers can pass an absent wrapper straight to native code.
   */
  public static long getCPtr(WifiAwareServerCallbacks_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the table to the caller. Ownership is cleared before delete runs, so delete only zeroes
   * this wrapper without freeing memory, and the returned address becomes the caller's to free.
   * Throws when the wrapper never owned the table.
   */
  protected static long swigRelease(WifiAwareServerCallbacks_t obj) {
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
   * Synchronized so two threads, or a thread and the finalizer, cannot both see a non-zero owned
   * address and free it twice. A non-owning wrapper is only detached.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_WifiAwareServerCallbacks_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStart_advertising(SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_short__void value) {
    // A null value becomes address 0, which clears the slot.
    dittoffiJNI.WifiAwareServerCallbacks_t_start_advertising_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_short__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_short__void getStart_advertising() {
    long cPtr = dittoffiJNI.WifiAwareServerCallbacks_t_start_advertising_get(swigCPtr, this);
    // Built as non-owning, so dropping the returned wrapper never frees anything.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_short__void(cPtr, false);
  }

  public void setStop_advertising(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.WifiAwareServerCallbacks_t_stop_advertising_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getStop_advertising() {
    long cPtr = dittoffiJNI.WifiAwareServerCallbacks_t_stop_advertising_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public void setUpdate_peer(SWIGTYPE_p_f_p_void_p_q_const__char_enum_ConnectState__void value) {
    dittoffiJNI.WifiAwareServerCallbacks_t_update_peer_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char_enum_ConnectState__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char_enum_ConnectState__void getUpdate_peer() {
    long cPtr = dittoffiJNI.WifiAwareServerCallbacks_t_update_peer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char_enum_ConnectState__void(cPtr, false);
  }

  public void setUpdate_parameter_u64(SWIGTYPE_p_f_p_void_enum_dittoffi_wifi_aware_system_parameter_u64_unsigned_long_long__void value) {
    dittoffiJNI.WifiAwareServerCallbacks_t_update_parameter_u64_set(swigCPtr, this, SWIGTYPE_p_f_p_void_enum_dittoffi_wifi_aware_system_parameter_u64_unsigned_long_long__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_enum_dittoffi_wifi_aware_system_parameter_u64_unsigned_long_long__void getUpdate_parameter_u64() {
    long cPtr = dittoffiJNI.WifiAwareServerCallbacks_t_update_parameter_u64_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_enum_dittoffi_wifi_aware_system_parameter_u64_unsigned_long_long__void(cPtr, false);
  }

  public WifiAwareServerCallbacks_t() {
    this(dittoffiJNI.new_WifiAwareServerCallbacks_t(), true);
  }

}
