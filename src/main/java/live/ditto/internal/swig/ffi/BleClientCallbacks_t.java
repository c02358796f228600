/*
 * Wraps a native callback table as a Java object that holds its raw address (swigCPtr) and an
 * ownership flag (swigCMemOwn). Each setX/getX pair passes that address, together with this, to a
 * dittoffiJNI accessor that writes or reads one function-pointer slot. Getters wrap a non-zero
 * result in a new holder marked as non-owning, and return null when the slot is zero. Every end of
 * life goes through delete, which finalize and swigRelease also call: it zeroes swigCPtr and calls
 * the native delete routine at most once, and only when this wrapper owns the memory.
 */
package live.ditto.internal.swig.ffi;

public class BleClientCallbacks_t {
  /**
   * True while this wrapper must call the native delete routine. It is cleared before that call,
   * or by swigRelease, so the routine cannot run twice for one struct.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address of the struct, or zero after delete, which is what isAlive checks. The
   * accessors pass it on as is, even when it is zero.
   */
  private long swigCPtr;

  /**
   * Wraps an address that already exists. With cMemoryOwn false, delete only zeroes the field and
   * never calls delete_BleClientCallbacks_t.
   */
  public BleClientCallbacks_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0 instead of throwing, so callers can pass an absent table as a zero
   * address.
   */
  public static long getCPtr(BleClientCallbacks_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller: it returns the address and leaves this wrapper dead. A null
   * argument returns 0, and a non-owning wrapper throws, because there is nothing to hand over.
   */
  protected static long swigRelease(BleClientCallbacks_t obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag first means the following delete only zeroes swigCPtr and leaves the
      // native struct alone, since the caller now holds it.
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

  /**
   * Finalization is deprecated, hence the suppressed warnings. Because delete does nothing once
   * swigCPtr is zero, finalizing an object that was already deleted is harmless.
   */
  @SuppressWarnings({"deprecation", "removal"})
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete and the finalizer, or two threads, cannot both pass
   * the checks and call the native delete twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_BleClientCallbacks_t(swigCPtr);
      }
      // Zeroed whether or not the memory was owned, so a non-owning wrapper also reports isAlive
      // false after delete.
      swigCPtr = 0;
    }
  }

  public void setStart_scanning(SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void value) {
    // The callback holder's address, taken from its getCPtr, is written into the start_scanning
    // slot of the struct at swigCPtr.
    dittoffiJNI.BleClientCallbacks_t_start_scanning_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void getStart_scanning() {
    long cPtr = dittoffiJNI.BleClientCallbacks_t_start_scanning_get(swigCPtr, this);
    // The returned holder is built with false, so it never owns the function address. A zero slot
    // comes back as null rather than as an empty holder.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void(cPtr, false);
  }

  public void setStop_scanning(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.BleClientCallbacks_t_stop_scanning_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getStop_scanning() {
    long cPtr = dittoffiJNI.BleClientCallbacks_t_stop_scanning_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public void setScanning_state(SWIGTYPE_p_f_p_void__OnlineState value) {
    dittoffiJNI.BleClientCallbacks_t_scanning_state_set(swigCPtr, this, SWIGTYPE_p_f_p_void__OnlineState.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__OnlineState getScanning_state() {
    long cPtr = dittoffiJNI.BleClientCallbacks_t_scanning_state_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__OnlineState(cPtr, false);
  }

  public void setConnect_peripheral(SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t__void value) {
    dittoffiJNI.BleClientCallbacks_t_connect_peripheral_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t__void getConnect_peripheral() {
    long cPtr = dittoffiJNI.BleClientCallbacks_t_connect_peripheral_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t__void(cPtr, false);
  }

  public void setDisconnect_peripheral(SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t__void value) {
    dittoffiJNI.BleClientCallbacks_t_disconnect_peripheral_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t__void getDisconnect_peripheral() {
    long cPtr = dittoffiJNI.BleClientCallbacks_t_disconnect_peripheral_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t__void(cPtr, false);
  }

  public void setWrite_to_peripheral(SWIGTYPE_p_f_p_void_BleDataType_t_p_q_const__uint8_16_array_t_slice_ref_uint8_t__SendResult value) {
    dittoffiJNI.BleClientCallbacks_t_write_to_peripheral_set(swigCPtr, this, SWIGTYPE_p_f_p_void_BleDataType_t_p_q_const__uint8_16_array_t_slice_ref_uint8_t__SendResult.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_BleDataType_t_p_q_const__uint8_16_array_t_slice_ref_uint8_t__SendResult getWrite_to_peripheral() {
    long cPtr = dittoffiJNI.BleClientCallbacks_t_write_to_peripheral_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_BleDataType_t_p_q_const__uint8_16_array_t_slice_ref_uint8_t__SendResult(cPtr, false);
  }

  public void setRead_l2cap_from_peripheral(SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_mut_uint8__int value) {
    // Slots are set independently, so a table can hold some callbacks and leave others zero.
    dittoffiJNI.BleClientCallbacks_t_read_l2cap_from_peripheral_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_mut_uint8__int.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_mut_uint8__int getRead_l2cap_from_peripheral() {
    long cPtr = dittoffiJNI.BleClientCallbacks_t_read_l2cap_from_peripheral_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_mut_uint8__int(cPtr, false);
  }

  public void setSend_l2cap_to_peripheral(SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__int value) {
    dittoffiJNI.BleClientCallbacks_t_send_l2cap_to_peripheral_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__int.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__int getSend_l2cap_to_peripheral() {
    long cPtr = dittoffiJNI.BleClientCallbacks_t_send_l2cap_to_peripheral_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__int(cPtr, false);
  }

  public BleClientCallbacks_t() {
    // Allocates a fresh native struct through new_BleClientCallbacks_t and takes ownership of it,
    // so delete or finalize will later pass it to delete_BleClientCallbacks_t.
    this(dittoffiJNI.new_BleClientCallbacks_t(), true);
  }

}
