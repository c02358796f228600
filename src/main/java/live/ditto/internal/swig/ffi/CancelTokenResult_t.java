/*
 * Wraps a native struct reporting a status code and a cancel token, the token travelling as a
 * plain long value rather than a wrapped pointer. Ownership follows swigCMemOwn: an owned struct
 * is freed once by delete or finalize, and swigRelease can hand the address, and that duty, to
 * another caller.
 */
package live.ditto.internal.swig.ffi;

public class CancelTokenResult_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CancelTokenResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CancelTokenResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(CancelTokenResult_t obj) {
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

  /**
   * Turns false once delete has zeroed the address, whether or not memory was actually freed.
   */
  public boolean isAlive() {
      return swigCPtr != 0;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_CancelTokenResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.CancelTokenResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.CancelTokenResult_t_status_code_get(swigCPtr, this);
  }

  /**
   * The token is copied by value into the struct, so no wrapper or ownership flag is involved.
   */
  public void setCancel_token(long value) {
    dittoffiJNI.CancelTokenResult_t_cancel_token_set(swigCPtr, this, value);
  }

  public long getCancel_token() {
    return dittoffiJNI.CancelTokenResult_t_cancel_token_get(swigCPtr, this);
  }

  public CancelTokenResult_t() {
    this(dittoffiJNI.new_CancelTokenResult_t(), true);
  }

}
