/*
 * Wraps a native record of callback parameters at address swigCPtr, which this object owns when
 * swigCMemOwn is set. The record holds two document vectors, an initial flag and four index
 * slices. Getters return non-owning wrappers, or null for a zero address, and setters write
 * through dittoffiJNI. The no-argument constructor allocates an owned record, and delete frees it
 * at most once, whether it is reached directly, from finalize or via swigRelease.
 */
package live.ditto.internal.swig.ffi;

public class c_cb_params_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public c_cb_params_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(c_cb_params_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership. Clearing swigCMemOwn first makes delete only zero the address, so the
   * caller receives a pointer it must free. A non-owning wrapper throws instead.
   */
  protected static long swigRelease(c_cb_params_t obj) {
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
   * Synchronized so a caller and the finalizer cannot free the same record twice. Afterwards
   * isAlive reports false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_c_cb_params_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDocuments(Vec_CDocument_ptr_t value) {
    // The wrapper object is passed along with its address, and a null value gives address 0.
    dittoffiJNI.c_cb_params_t_documents_set(swigCPtr, this, Vec_CDocument_ptr_t.getCPtr(value), value);
  }

  public Vec_CDocument_ptr_t getDocuments() {
    long cPtr = dittoffiJNI.c_cb_params_t_documents_get(swigCPtr, this);
    // Non-owning, so the vector stays owned by the record and is not freed when this wrapper is
    // dropped.
    return (cPtr == 0) ? null : new Vec_CDocument_ptr_t(cPtr, false);
  }

  public void setIs_initial(boolean value) {
    dittoffiJNI.c_cb_params_t_is_initial_set(swigCPtr, this, value);
  }

  public boolean getIs_initial() {
    // Read from native memory on each call and never cached on the Java side.
    return dittoffiJNI.c_cb_params_t_is_initial_get(swigCPtr, this);
  }

  public void setOld_documents(Vec_CDocument_ptr_t value) {
    dittoffiJNI.c_cb_params_t_old_documents_set(swigCPtr, this, Vec_CDocument_ptr_t.getCPtr(value), value);
  }

  public Vec_CDocument_ptr_t getOld_documents() {
    long cPtr = dittoffiJNI.c_cb_params_t_old_documents_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vec_CDocument_ptr_t(cPtr, false);
  }

  public void setInsertions(slice_boxed_size_t value) {
    dittoffiJNI.c_cb_params_t_insertions_set(swigCPtr, this, slice_boxed_size_t.getCPtr(value), value);
  }

  public slice_boxed_size_t getInsertions() {
    long cPtr = dittoffiJNI.c_cb_params_t_insertions_get(swigCPtr, this);
    return (cPtr == 0) ? null : new slice_boxed_size_t(cPtr, false);
  }

  public void setDeletions(slice_boxed_size_t value) {
    dittoffiJNI.c_cb_params_t_deletions_set(swigCPtr, this, slice_boxed_size_t.getCPtr(value), value);
  }

  public slice_boxed_size_t getDeletions() {
    long cPtr = dittoffiJNI.c_cb_params_t_deletions_get(swigCPtr, this);
    return (cPtr == 0) ? null : new slice_boxed_size_t(cPtr, false);
  }

  public void setUpdates(slice_boxed_size_t value) {
    dittoffiJNI.c_cb_params_t_updates_set(swigCPtr, this, slice_boxed_size_t.getCPtr(value), value);
  }

  public slice_boxed_size_t getUpdates() {
    long cPtr = dittoffiJNI.c_cb_params_t_updates_get(swigCPtr, this);
    return (cPtr == 0) ? null : new slice_boxed_size_t(cPtr, false);
  }

  public void setMoves(slice_boxed_size_t value) {
    dittoffiJNI.c_cb_params_t_moves_set(swigCPtr, this, slice_boxed_size_t.getCPtr(value), value);
  }

  public slice_boxed_size_t getMoves() {
    long cPtr = dittoffiJNI.c_cb_params_t_moves_get(swigCPtr, this);
    return (cPtr == 0) ? null : new slice_boxed_size_t(cPtr, false);
  }

  public c_cb_params_t() {
    this(dittoffiJNI.new_c_cb_params_t(), true);
  }

}
