/*
 * Wraps a native record that holds a status code and a 64-bit value, reached through the raw
 * address kept in swigCPtr. Each accessor passes that address to dittoffiJNI. delete frees the
 * native record only while this wrapper owns it, then sets the address to 0 so isAlive reports
 * false.
 */
package live.ditto.internal.swig.ffi;

public class I64Result_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public I64Result_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(I64Result_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native record to the caller and throws if this wrapper does not own it. Ownership is
   * cleared before delete, so delete only zeroes the address and does not free the record behind
   * the returned pointer.
   */
  protected static long swigRelease(I64Result_t obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_I64Result_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.I64Result_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.I64Result_t_status_code_get(swigCPtr, this);
  }

  public void setI64(long value) {
    dittoffiJNI.I64Result_t_i64_set(swigCPtr, this, value);
  }

  public long getI64() {
    return dittoffiJNI.I64Result_t_i64_get(swigCPtr, this);
  }

  public I64Result_t() {
    this(dittoffiJNI.new_I64Result_t(), true);
  }

}
