/*
 * Wraps the native server-side callback table with the same address and ownership handling as the
 * client table. Its slots cover start and stop advertising, the advertising state, notifying the
 * central, and reading or sending L2CAP data. Setters store a callback holder's address and
 * getters return non-owning holders or null. delete, finalize and swigRelease share one teardown
 * path that calls delete_BleServerCallbacks_t at most once.
 */
package live.ditto.internal.swig.ffi;

public class BleServerCallbacks_t {
  /**
   * Owner flag. While it is true, the next delete calls the native delete routine, and it is then
   * cleared so a second delete cannot repeat the call.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address, zero once deleted. isAlive and getCPtr read it, and every accessor passes it
   * unchecked.
   */
  private long swigCPtr;

  /**
   * Wraps an existing address. With cMemoryOwn false the struct is never deleted through this
   * object.
   */
  public BleServerCallbacks_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BleServerCallbacks_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership: it returns the address and leaves this wrapper dead. It throws if this
   * wrapper never owned the memory, and returns 0 for null.
   */
  protected static long swigRelease(BleServerCallbacks_t obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Cleared before delete so that delete skips the native call and leaves the struct to the
      // caller that now holds the address.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Returns whether this object is still alive (i.e. {@link #delete} has not been called yet).
   */
  public boolean isAlive() {
    return swigCPtr != 0;
  }

  @SuppressWarnings({"deprecation", "removal"})
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that the finalizer and an explicit call cannot both reach the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_BleServerCallbacks_t(swigCPtr);
      }
      // Runs for owned and non-owned wrappers alike, so that isAlive turns false in both cases.
      swigCPtr = 0;
    }
  }

  public void setStart_advertising(SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void value) {
    // Writes the holder's address into the start_advertising slot. The holder does not pass
    // ownership of the function to this table.
    dittoffiJNI.BleServerCallbacks_t_start_advertising_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void getStart_advertising() {
    // Built with false so the new holder never claims ownership of the function address; a zero
    // slot returns null.
    long cPtr = dittoffiJNI.BleServerCallbacks_t_start_advertising_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void(cPtr, false);
  }

  public void setStop_advertising(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.BleServerCallbacks_t_stop_advertising_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getStop_advertising() {
    long cPtr = dittoffiJNI.BleServerCallbacks_t_stop_advertising_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public void setAdvertising_state(SWIGTYPE_p_f_p_void__OnlineState value) {
    dittoffiJNI.BleServerCallbacks_t_advertising_state_set(swigCPtr, this, SWIGTYPE_p_f_p_void__OnlineState.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__OnlineState getAdvertising_state() {
    long cPtr = dittoffiJNI.BleServerCallbacks_t_advertising_state_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__OnlineState(cPtr, false);
  }

  public void setNotify_to_central(SWIGTYPE_p_f_p_void_BleDataType_t_p_q_const__uint8_16_array_t_slice_ref_uint8_t__SendResult value) {
    // The callback in this slot takes a BleDataType_t and returns a SendResult.
    dittoffiJNI.BleServerCallbacks_t_notify_to_central_set(swigCPtr, this, SWIGTYPE_p_f_p_void_BleDataType_t_p_q_const__uint8_16_array_t_slice_ref_uint8_t__SendResult.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_BleDataType_t_p_q_const__uint8_16_array_t_slice_ref_uint8_t__SendResult getNotify_to_central() {
    long cPtr = dittoffiJNI.BleServerCallbacks_t_notify_to_central_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_BleDataType_t_p_q_const__uint8_16_array_t_slice_ref_uint8_t__SendResult(cPtr, false);
  }

  public void setRead_l2cap_from_central(SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_mut_uint8__int value) {
    dittoffiJNI.BleServerCallbacks_t_read_l2cap_from_central_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_mut_uint8__int.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_mut_uint8__int getRead_l2cap_from_central() {
    long cPtr = dittoffiJNI.BleServerCallbacks_t_read_l2cap_from_central_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_mut_uint8__int(cPtr, false);
  }

  public void setSend_l2cap_to_central(SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__int value) {
    dittoffiJNI.BleServerCallbacks_t_send_l2cap_to_central_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__int.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__int getSend_l2cap_to_central() {
    long cPtr = dittoffiJNI.BleServerCallbacks_t_send_l2cap_to_central_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__int(cPtr, false);
  }

  public BleServerCallbacks_t() {
    // Creates and owns a new native struct, so this object's delete or finalize will release it.
    this(dittoffiJNI.new_BleServerCallbacks_t(), true);
  }

}
