/*
 * Java view of a native struct holding four client callback function pointers: start searching,
 * stop searching, create network and update peer. Each setter stores the raw address of the given
 * function-pointer wrapper, or 0 when it is null. Each getter wraps the stored address in a
 * non-owning object and returns null when the slot is 0. Only an owning instance frees the struct
 * in delete, and delete zeroes the pointer so a finalize after an explicit delete does nothing.
 */
package live.ditto.internal.swig.ffi;

public class WifiAwareClientCallbacks_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public WifiAwareClientCallbacks_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WifiAwareClientCallbacks_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(WifiAwareClientCallbacks_t obj) {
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
    return swigCPtr != 0;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_WifiAwareClientCallbacks_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The parameter type spells the callback signature: a function that takes a void pointer and two
   * const char pointers and returns void.
   */
  public void setStart_searching(SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void value) {
    dittoffiJNI.WifiAwareClientCallbacks_t_start_searching_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void getStart_searching() {
    long cPtr = dittoffiJNI.WifiAwareClientCallbacks_t_start_searching_get(swigCPtr, this);
    // The returned wrapper is built with ownership false, so it never frees the function pointer
    // it names.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void(cPtr, false);
  }

  public void setStop_searching(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.WifiAwareClientCallbacks_t_stop_searching_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getStop_searching() {
    long cPtr = dittoffiJNI.WifiAwareClientCallbacks_t_stop_searching_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public void setCreate_network(SWIGTYPE_p_f_p_void_p_q_const__char__void value) {
    dittoffiJNI.WifiAwareClientCallbacks_t_create_network_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char__void getCreate_network() {
    long cPtr = dittoffiJNI.WifiAwareClientCallbacks_t_create_network_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char__void(cPtr, false);
  }

  /**
   * The update-peer callback takes the context pointer, a const char pointer and a ConnectState
   * enum value.
   */
  public void setUpdate_peer(SWIGTYPE_p_f_p_void_p_q_const__char_enum_ConnectState__void value) {
    dittoffiJNI.WifiAwareClientCallbacks_t_update_peer_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char_enum_ConnectState__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char_enum_ConnectState__void getUpdate_peer() {
    long cPtr = dittoffiJNI.WifiAwareClientCallbacks_t_update_peer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char_enum_ConnectState__void(cPtr, false);
  }

  public WifiAwareClientCallbacks_t() {
    this(dittoffiJNI.new_WifiAwareClientCallbacks_t(), true);
  }

}
