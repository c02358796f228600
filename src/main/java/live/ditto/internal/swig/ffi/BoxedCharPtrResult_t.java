/*
 * Java handle for a native result record that pairs an integer status code with a C string, each
 * read and written through dittoffiJNI. It frees the record only when an owning instance is
 * deleted or finalized; a wrapper built with cMemoryOwn false never frees it.
 */
package live.ditto.internal.swig.ffi;

public class BoxedCharPtrResult_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public BoxedCharPtrResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoxedCharPtrResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BoxedCharPtrResult_t obj) {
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
        dittoffiJNI.delete_BoxedCharPtrResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.BoxedCharPtrResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.BoxedCharPtrResult_t_status_code_get(swigCPtr, this);
  }

  /**
   * dittoffiJNI marshals the String into the native field. Passing this next to the address keeps
   * the wrapper reachable, so finalize cannot free the record during the call.
   */
  public void setC_string(String value) {
    dittoffiJNI.BoxedCharPtrResult_t_c_string_set(swigCPtr, this, value);
  }

  public String getC_string() {
    return dittoffiJNI.BoxedCharPtrResult_t_c_string_get(swigCPtr, this);
  }

  public BoxedCharPtrResult_t() {
    this(dittoffiJNI.new_BoxedCharPtrResult_t(), true);
  }

}
