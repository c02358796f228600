/*
 * Holds a native callback table for the client role. Each pair of accessors writes or reads one
 * function-pointer slot of the native struct behind swigCPtr through dittoffiJNI. The no-arg
 * constructor allocates a table this wrapper owns, while the public two-argument constructor
 * adopts any existing pointer with the ownership it is given. Once delete has run, the pointer is
 * 0, isAlive reports false and any later accessor passes 0 to the native side.
 */
package live.ditto.internal.swig.ffi;

public class AwdlClientCallbacks_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AwdlClientCallbacks_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AwdlClientCallbacks_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets a caller take the pointer. The ownership flag is cleared first, so delete only forgets
   * the pointer and does not free the table. It throws if this wrapper never owned the table, and
   * returns 0 for null.
   */
  protected static long swigRelease(AwdlClientCallbacks_t obj) {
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

  protected void finalize() {
    delete();
  }

  /**
   * The first call frees an owned table and zeroes the pointer, so a second call or a later
   * finalize finds 0 and does nothing. Because the method is synchronized, two threads cannot both
   * free the table.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_AwdlClientCallbacks_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStart_searching(SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void value) {
    dittoffiJNI.AwdlClientCallbacks_t_start_searching_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void.getCPtr(value));
  }

  /**
   * A 0 slot comes back as null; anything else is wrapped without ownership, so dropping the
   * wrapper never frees the function it points at. Every getter in this class follows the same
   * rule.
   */
  public SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void getStart_searching() {
    long cPtr = dittoffiJNI.AwdlClientCallbacks_t_start_searching_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char__void(cPtr, false);
  }

  public void setStop_searching(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.AwdlClientCallbacks_t_stop_searching_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getStop_searching() {
    long cPtr = dittoffiJNI.AwdlClientCallbacks_t_stop_searching_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public void setRequest_connect(SWIGTYPE_p_f_p_void_p_q_const__char__void value) {
    dittoffiJNI.AwdlClientCallbacks_t_request_connect_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char__void getRequest_connect() {
    long cPtr = dittoffiJNI.AwdlClientCallbacks_t_request_connect_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char__void(cPtr, false);
  }

  public void setRequest_disconnect(SWIGTYPE_p_f_p_void_p_q_const__char__void value) {
    dittoffiJNI.AwdlClientCallbacks_t_request_disconnect_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char__void getRequest_disconnect() {
    long cPtr = dittoffiJNI.AwdlClientCallbacks_t_request_disconnect_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char__void(cPtr, false);
  }

  public void setSend_data(SWIGTYPE_p_f_p_void_p_q_const__char_slice_ref_uint8__int value) {
    dittoffiJNI.AwdlClientCallbacks_t_send_data_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char_slice_ref_uint8__int.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char_slice_ref_uint8__int getSend_data() {
    long cPtr = dittoffiJNI.AwdlClientCallbacks_t_send_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char_slice_ref_uint8__int(cPtr, false);
  }

  public void setRead_data(SWIGTYPE_p_f_p_void_p_q_const__char_slice_mut_uint8__int value) {
    dittoffiJNI.AwdlClientCallbacks_t_read_data_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char_slice_mut_uint8__int.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char_slice_mut_uint8__int getRead_data() {
    long cPtr = dittoffiJNI.AwdlClientCallbacks_t_read_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char_slice_mut_uint8__int(cPtr, false);
  }

  /**
   * The new table starts out owned by this wrapper, so delete or finalize frees it.
   */
  public AwdlClientCallbacks_t() {
    this(dittoffiJNI.new_AwdlClientCallbacks_t(), true);
  }

}
