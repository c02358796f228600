/*
 * Wraps a pointer to a dittoffi result that has an error field and a CDitto success field, reading
 * and writing both through dittoffiJNI calls. swigCMemOwn records whether this wrapper is the one
 * that passes the pointer to the delete call; delete, finalize and swigRelease all end with the
 * pointer at 0.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_CDitto_ptr_t {
  /**
   * Zero once deleted or released; isAlive reports exactly this.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dittoffi_result_CDitto_ptr_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_CDitto_ptr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller: the flag is cleared before delete, so delete only zeroes the
   * pointer without freeing it, and the raw value is returned. Throws if this wrapper never owned
   * it.
   */
  protected static long swigRelease(dittoffi_result_CDitto_ptr_t obj) {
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

  /**
   * Synchronized and idempotent: once the pointer is 0, later calls, including the one from
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_dittoffi_result_CDitto_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_CDitto_ptr_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_CDitto_ptr_t_error_get(swigCPtr, this);
    // Getter results are built as non-owning, so dropping them never deletes the value; a zero
    // pointer becomes null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  public void setSuccess(SWIGTYPE_p_CDitto value) {
    dittoffiJNI.dittoffi_result_CDitto_ptr_t_success_set(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(value));
  }

  public SWIGTYPE_p_CDitto getSuccess() {
    long cPtr = dittoffiJNI.dittoffi_result_CDitto_ptr_t_success_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CDitto(cPtr, false);
  }

  public dittoffi_result_CDitto_ptr_t() {
    // Allocates a fresh result through dittoffiJNI and takes ownership of it.
    this(dittoffiJNI.new_dittoffi_result_CDitto_ptr_t(), true);
  }

}
