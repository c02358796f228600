/*
 * Java handle for a native result record of an integer status code and a CBOR byte slice. The
 * slice getter returns a wrapper that does not own its memory, so it stays usable only while this
 * record has not been deleted.
 */
package live.ditto.internal.swig.ffi;

public class CBORPathResult_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CBORPathResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so native calls receive a null pointer instead of throwing.
   */
  public static long getCPtr(CBORPathResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(CBORPathResult_t obj) {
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
    return (swigCPtr != 0);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_CBORPathResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.CBORPathResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.CBORPathResult_t_status_code_get(swigCPtr, this);
  }

  public void setCbor(slice_boxed_uint8_t value) {
    dittoffiJNI.CBORPathResult_t_cbor_set(swigCPtr, this, slice_boxed_uint8_t.getCPtr(value), value);
  }

  /**
   * A zero native field yields null rather than an empty wrapper, so callers must check for null
   * before reading the bytes.
   */
  public slice_boxed_uint8_t getCbor() {
    long cPtr = dittoffiJNI.CBORPathResult_t_cbor_get(swigCPtr, this);
    return (cPtr == 0) ? null : new slice_boxed_uint8_t(cPtr, false);
  }

  public CBORPathResult_t() {
    this(dittoffiJNI.new_CBORPathResult_t(), true);
  }

}
