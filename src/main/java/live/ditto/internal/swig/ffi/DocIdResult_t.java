/*
 * Wraps a native result record holding a status code and an id byte slice, reading and writing
 * each field through dittoffiJNI calls keyed by the stored address. swigCMemOwn decides whether
 * delete frees the native record; finalize and swigRelease both end in delete, which leaves the
 * address at 0.
 */
package live.ditto.internal.swig.ffi;

public class DocIdResult_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DocIdResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DocIdResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(DocIdResult_t obj) {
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

  @SuppressWarnings("deprecation")
  public boolean isAlive() {
    return (swigCPtr != 0);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_DocIdResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.DocIdResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.DocIdResult_t_status_code_get(swigCPtr, this);
  }

  public void setId(slice_boxed_uint8_t value) {
    dittoffiJNI.DocIdResult_t_id_set(swigCPtr, this, slice_boxed_uint8_t.getCPtr(value), value);
  }

  /**
   * The slice wrapper does not own its memory, so it stays usable only while this record's native
   * memory lives; a zero field gives null.
   */
  public slice_boxed_uint8_t getId() {
    long cPtr = dittoffiJNI.DocIdResult_t_id_get(swigCPtr, this);
    return (cPtr == 0) ? null : new slice_boxed_uint8_t(cPtr, false);
  }

  public DocIdResult_t() {
    this(dittoffiJNI.new_DocIdResult_t(), true);
  }

}
