/*
 * Wraps a native result record holding an int status code and a boolean value, reached through a
 * long handle. The no-argument constructor allocates the record and owns it. Calling delete
 * directly, through swigRelease or from finalize, frees the record only when this wrapper owns it,
 * then zeroes the handle so isAlive returns false.
 */
package live.ditto.internal.swig.ffi;

public class BoolResult_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public BoolResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoolResult_t obj) {
    // A null wrapper maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BoolResult_t obj) {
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
   * Synchronized, and the handle is zeroed inside the lock, so a second call finds 0 and does not
   * free the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_BoolResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.BoolResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.BoolResult_t_status_code_get(swigCPtr, this);
  }

  public void setBool_value(boolean value) {
    dittoffiJNI.BoolResult_t_bool_value_set(swigCPtr, this, value);
  }

  public boolean getBool_value() {
    return dittoffiJNI.BoolResult_t_bool_value_get(swigCPtr, this);
  }

  public BoolResult_t() {
    this(dittoffiJNI.new_BoolResult_t(), true);
  }

}
