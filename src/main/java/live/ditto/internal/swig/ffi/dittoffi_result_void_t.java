/*
 * Wraps a native result record that exposes only an error pointer, for operations whose success
 * carries no value. The wrapper holds the record's address and an ownership flag. The no-argument
 * constructor allocates an owned record. getError and setError use that address through
 * dittoffiJNI until delete, finalize or swigRelease ends it.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_void_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public dittoffi_result_void_t(long cPtr, boolean cMemoryOwn){
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_void_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if not owned, then clears ownership so delete keeps the record alive, and returns its
   * address.
   */
  protected static long swigRelease(dittoffi_result_void_t obj) {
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
        dittoffiJNI.delete_dittoffi_result_void_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_void_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  /**
   * The error wrapper does not own its memory; a zero address returns null.
   */
  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_void_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  /**
   * Allocates a new native record owned by this wrapper, so delete or finalize will free it.
   */
  public dittoffi_result_void_t() {
    this(dittoffiJNI.new_dittoffi_result_void_t(), true);
  }

}
