/*
 * Wraps a native struct whose only field is a query-result pointer. Java reaches that field
 * through dittoffiJNI using the struct address in swigCPtr. An owned struct is freed once by
 * delete, and finalize calls delete for structs never explicitly released.
 */
package live.ditto.internal.swig.ffi;

public class ChangeHandlerWithQueryResult_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public ChangeHandlerWithQueryResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChangeHandlerWithQueryResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ChangeHandlerWithQueryResult_t obj) {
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
        dittoffiJNI.delete_ChangeHandlerWithQueryResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setQuery_result(SWIGTYPE_p_dittoffi_query_result value) {
    // Stores only the address taken from value into the struct; the wrapper passed in keeps its
    // own ownership flag unchanged.
    dittoffiJNI.ChangeHandlerWithQueryResult_t_query_result_set(swigCPtr, this, SWIGTYPE_p_dittoffi_query_result.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_query_result getQuery_result() {
    // Zero maps to null; a non-zero address is wrapped with ownership false, so deleting the
    // returned wrapper does not free the query result.
    long cPtr = dittoffiJNI.ChangeHandlerWithQueryResult_t_query_result_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_query_result(cPtr, false);
  }

  public ChangeHandlerWithQueryResult_t() {
    this(dittoffiJNI.new_ChangeHandlerWithQueryResult_t(), true);
  }

}
