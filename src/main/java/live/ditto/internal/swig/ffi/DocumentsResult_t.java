/*
 * Java handle over a native record holding a status code and a vector of document pointers, with
 * each field read and written through dittoffiJNI by the held address. The ownership flag set at
 * construction decides whether delete frees the record.
 */
package live.ditto.internal.swig.ffi;

public class DocumentsResult_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn true makes this wrapper responsible for freeing the address on delete; false leaves
   * freeing to whoever else holds it.
   */
  public DocumentsResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DocumentsResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(DocumentsResult_t obj) {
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
        dittoffiJNI.delete_DocumentsResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.DocumentsResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.DocumentsResult_t_status_code_get(swigCPtr, this);
  }

  public void setDocuments(Vec_CDocument_ptr_t value) {
    dittoffiJNI.DocumentsResult_t_documents_set(swigCPtr, this, Vec_CDocument_ptr_t.getCPtr(value), value);
  }

  /**
   * The vector wrapper returned here never owns its memory, so deleting it frees nothing; a zero
   * field gives null.
   */
  public Vec_CDocument_ptr_t getDocuments() {
    long cPtr = dittoffiJNI.DocumentsResult_t_documents_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vec_CDocument_ptr_t(cPtr, false);
  }

  public DocumentsResult_t() {
    this(dittoffiJNI.new_DocumentsResult_t(), true);
  }

}
