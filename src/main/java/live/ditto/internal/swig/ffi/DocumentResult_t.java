/*
 * Java handle over a native record with a status code and a single document pointer, accessed
 * through dittoffiJNI by the held address. Unlike the id setters of the sibling records,
 * setDocument hands over only the document's raw address. Freeing follows the ownership flag,
 * through delete or finalization.
 */
package live.ditto.internal.swig.ffi;

public class DocumentResult_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DocumentResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DocumentResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(DocumentResult_t obj) {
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
        dittoffiJNI.delete_DocumentResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.DocumentResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.DocumentResult_t_status_code_get(swigCPtr, this);
  }

  /**
   * Stores only the address; a null argument writes 0 because getCPtr maps null to 0.
   */
  public void setDocument(SWIGTYPE_p_CDocument value) {
    dittoffiJNI.DocumentResult_t_document_set(swigCPtr, this, SWIGTYPE_p_CDocument.getCPtr(value));
  }

  /**
   * A fresh non-owning wrapper is made on each call, so the document's lifetime is governed by the
   * native side, not by this object.
   */
  public SWIGTYPE_p_CDocument getDocument() {
    long cPtr = dittoffiJNI.DocumentResult_t_document_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CDocument(cPtr, false);
  }

  public DocumentResult_t() {
    this(dittoffiJNI.new_DocumentResult_t(), true);
  }

}
