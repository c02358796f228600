/*
 * Java handle for a native value with an idx field, read and written through dittoffiJNI. The
 * no-argument constructor obtains a fresh value and owns it. delete or finalize frees it once
 * while it is owned, and swigRelease gives the address away only from an owner.
 */
package live.ditto.internal.swig.ffi;

public class uint8_16_array_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public uint8_16_array_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(uint8_16_array_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(uint8_16_array_t obj) {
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
   * The native free happens only while owned, and the pointer is zeroed either way, so a second
   * call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_uint8_16_array_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIdx(SWIGTYPE_p_unsigned_char value) {
    dittoffiJNI.uint8_16_array_t_idx_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getIdx() {
    long cPtr = dittoffiJNI.uint8_16_array_t_idx_get(swigCPtr, this);
    // The returned wrapper borrows and never frees; address 0 comes back as null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public uint8_16_array_t() {
    // Ownership lasts until delete, finalization or swigRelease, whichever comes first.
    this(dittoffiJNI.new_uint8_16_array_t(), true);
  }

}
