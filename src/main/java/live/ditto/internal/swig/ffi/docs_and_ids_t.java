/*
 * Wraps a native struct that pairs a vector of document pointers with a vector of byte-slice ids,
 * held by address in swigCPtr. Field access goes through dittoffiJNI using that address. Getters
 * return borrowed views that never own the field memory. The ownership flag decides whether delete
 * frees the struct, and after delete the address is 0.
 */
package live.ditto.internal.swig.ffi;

public class docs_and_ids_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public docs_and_ids_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(docs_and_ids_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address and drops ownership first, so the delete call that follows does not free
   * the struct. Null gives 0, and a non-owning object throws.
   */
  protected static long swigRelease(docs_and_ids_t obj) {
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
        dittoffiJNI.delete_docs_and_ids_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null value sends address 0 through getCPtr.
   */
  public void setDocuments(Vec_CDocument_ptr_t value) {
    dittoffiJNI.docs_and_ids_t_documents_set(swigCPtr, this, Vec_CDocument_ptr_t.getCPtr(value), value);
  }

  /**
   * The wrapper is built with ownership false, so deleting or collecting it never frees the vector
   * inside this struct. A null address becomes null.
   */
  public Vec_CDocument_ptr_t getDocuments() {
    long cPtr = dittoffiJNI.docs_and_ids_t_documents_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vec_CDocument_ptr_t(cPtr, false);
  }

  public void setIds(Vec_slice_boxed_uint8_t value) {
    dittoffiJNI.docs_and_ids_t_ids_set(swigCPtr, this, Vec_slice_boxed_uint8_t.getCPtr(value), value);
  }

  /**
   * Also returns a borrowed view, or null when the native field address is 0.
   */
  public Vec_slice_boxed_uint8_t getIds() {
    long cPtr = dittoffiJNI.docs_and_ids_t_ids_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vec_slice_boxed_uint8_t(cPtr, false);
  }

  public docs_and_ids_t() {
    this(dittoffiJNI.new_docs_and_ids_t(), true);
  }

}
