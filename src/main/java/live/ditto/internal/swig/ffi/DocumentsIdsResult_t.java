/*
 * Java handle over a native record bundling a status code, a vector of document pointers and a
 * vector of id byte slices, each field reached through dittoffiJNI by the held address. Setters
 * pass both the address and the Java wrapper of the vector; getters wrap the stored address
 * without ownership. The record itself is freed on delete or finalization only while swigCMemOwn
 * is true.
 */
package live.ditto.internal.swig.ffi;

public class DocumentsIdsResult_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DocumentsIdsResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DocumentsIdsResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(DocumentsIdsResult_t obj) {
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
        dittoffiJNI.delete_DocumentsIdsResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.DocumentsIdsResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.DocumentsIdsResult_t_status_code_get(swigCPtr, this);
  }

  /**
   * Both the vector's address and its Java wrapper go to the native call; null passes address 0.
   */
  public void setDocuments(Vec_CDocument_ptr_t value) {
    dittoffiJNI.DocumentsIdsResult_t_documents_set(swigCPtr, this, Vec_CDocument_ptr_t.getCPtr(value), value);
  }

  /**
   * Returns null for a zero field, otherwise a non-owning view whose validity depends on this
   * record staying allocated.
   */
  public Vec_CDocument_ptr_t getDocuments() {
    long cPtr = dittoffiJNI.DocumentsIdsResult_t_documents_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vec_CDocument_ptr_t(cPtr, false);
  }

  public void setIds(Vec_slice_boxed_uint8_t value) {
    dittoffiJNI.DocumentsIdsResult_t_ids_set(swigCPtr, this, Vec_slice_boxed_uint8_t.getCPtr(value), value);
  }

  public Vec_slice_boxed_uint8_t getIds() {
    long cPtr = dittoffiJNI.DocumentsIdsResult_t_ids_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vec_slice_boxed_uint8_t(cPtr, false);
  }

  public DocumentsIdsResult_t() {
    this(dittoffiJNI.new_DocumentsIdsResult_t(), true);
  }

}
