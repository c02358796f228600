/*
 * Java handle over a native record pairing a status code with a vector of id byte slices, with
 * each field got and set through dittoffiJNI using the held address. The no-argument constructor
 * allocates the record and owns it, while the two-argument one adopts an existing address with
 * whatever ownership the caller states.
 */
package live.ditto.internal.swig.ffi;

public class DocIdsResult_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DocIdsResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DocIdsResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(DocIdsResult_t obj) {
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
        dittoffiJNI.delete_DocIdsResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.DocIdsResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.DocIdsResult_t_status_code_get(swigCPtr, this);
  }

  public void setIds(Vec_slice_boxed_uint8_t value) {
    dittoffiJNI.DocIdsResult_t_ids_set(swigCPtr, this, Vec_slice_boxed_uint8_t.getCPtr(value), value);
  }

  /**
   * Wraps the native vector without ownership, so deleting the returned wrapper never frees it;
   * null means the field held address 0.
   */
  public Vec_slice_boxed_uint8_t getIds() {
    long cPtr = dittoffiJNI.DocIdsResult_t_ids_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vec_slice_boxed_uint8_t(cPtr, false);
  }

  public DocIdsResult_t() {
    this(dittoffiJNI.new_DocIdsResult_t(), true);
  }

}
