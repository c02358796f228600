/*
 * Wraps a native result record that carries either an error pointer or a pointer to a query
 * result. Both values travel as raw addresses and are exposed through thin, non-owning wrapper
 * types. Ownership of the record itself rests on swigCMemOwn. That flag is set by the no-argument
 * constructor, which allocates through dittoffiJNI, and is cleared by delete or swigRelease. Once
 * swigCPtr is 0, isAlive is false.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_dittoffi_query_result_ptr_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native address. With cMemoryOwn false, a later delete only zeroes swigCPtr
   * and leaves the native record in place.
   */
  public dittoffi_result_dittoffi_query_result_ptr_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_dittoffi_query_result_ptr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(dittoffi_result_dittoffi_query_result_ptr_t obj) {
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
        dittoffiJNI.delete_dittoffi_result_dittoffi_query_result_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_dittoffi_query_result_ptr_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_dittoffi_query_result_ptr_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  public void setSuccess(SWIGTYPE_p_dittoffi_query_result value) {
    dittoffiJNI.dittoffi_result_dittoffi_query_result_ptr_t_success_set(swigCPtr, this, SWIGTYPE_p_dittoffi_query_result.getCPtr(value));
  }

  /**
   * Returns a non-owning wrapper around the stored query-result pointer, or null when the slot
   * holds 0.
   */
  public SWIGTYPE_p_dittoffi_query_result getSuccess() {
    long cPtr = dittoffiJNI.dittoffi_result_dittoffi_query_result_ptr_t_success_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_query_result(cPtr, false);
  }

  public dittoffi_result_dittoffi_query_result_ptr_t() {
    this(dittoffiJNI.new_dittoffi_result_dittoffi_query_result_ptr_t(), true);
  }

}
