/*
 * Holds a native callback table for the server role, with slots for starting and stopping
 * advertising, disconnecting, sending data and reading data. Each setter stores a function pointer
 * into the struct behind swigCPtr, and each getter reads it back. Ownership follows the flag given
 * at construction: tables from the no-arg constructor are owned and freed by delete or finalize,
 * while adopted pointers are only forgotten.
 */
package live.ditto.internal.swig.ffi;

public class AwdlServerCallbacks_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AwdlServerCallbacks_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AwdlServerCallbacks_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Order matters here: swigCMemOwn goes false before delete, so delete clears the pointer without
   * freeing the table and the caller receives the live address.
   */
  protected static long swigRelease(AwdlServerCallbacks_t obj) {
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

  /**
   * True from construction until delete zeroes the pointer; a wrapper built around pointer 0
   * reports false from the start.
   */
  public boolean isAlive() {
    return swigCPtr != 0;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing, because the pointer is already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_AwdlServerCallbacks_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStart_advertising(SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void value) {
    dittoffiJNI.AwdlServerCallbacks_t_start_advertising_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void getStart_advertising() {
    long cPtr = dittoffiJNI.AwdlServerCallbacks_t_start_advertising_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void(cPtr, false);
  }

  public void setStop_advertising(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.AwdlServerCallbacks_t_stop_advertising_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getStop_advertising() {
    long cPtr = dittoffiJNI.AwdlServerCallbacks_t_stop_advertising_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public void setRequest_disconnect(SWIGTYPE_p_f_p_void_long_long__void value) {
    dittoffiJNI.AwdlServerCallbacks_t_request_disconnect_set(swigCPtr, this, SWIGTYPE_p_f_p_void_long_long__void.getCPtr(value));
  }

  /**
   * Like every getter here, this maps a 0 slot to null and wraps any other value without
   * ownership.
   */
  public SWIGTYPE_p_f_p_void_long_long__void getRequest_disconnect() {
    long cPtr = dittoffiJNI.AwdlServerCallbacks_t_request_disconnect_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_long_long__void(cPtr, false);
  }

  public void setSend_data(SWIGTYPE_p_f_p_void_long_long_slice_ref_uint8__int value) {
    dittoffiJNI.AwdlServerCallbacks_t_send_data_set(swigCPtr, this, SWIGTYPE_p_f_p_void_long_long_slice_ref_uint8__int.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_long_long_slice_ref_uint8__int getSend_data() {
    long cPtr = dittoffiJNI.AwdlServerCallbacks_t_send_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_long_long_slice_ref_uint8__int(cPtr, false);
  }

  public void setRead_data(SWIGTYPE_p_f_p_void_long_long_slice_mut_uint8__int value) {
    dittoffiJNI.AwdlServerCallbacks_t_read_data_set(swigCPtr, this, SWIGTYPE_p_f_p_void_long_long_slice_mut_uint8__int.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_long_long_slice_mut_uint8__int getRead_data() {
    long cPtr = dittoffiJNI.AwdlServerCallbacks_t_read_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_long_long_slice_mut_uint8__int(cPtr, false);
  }

  /**
   * Allocates a fresh native table and marks it as owned by this wrapper.
   */
  public AwdlServerCallbacks_t() {
    this(dittoffiJNI.new_AwdlServerCallbacks_t(), true);
  }

}
