/*
 * Wraps a native result record that pairs an error pointer with a transaction pointer, letting
 * Java code inspect or set either side. The instance holds a raw address plus a flag saying
 * whether it must free that record. The no-argument constructor allocates and owns a new record.
 * Every getter and setter forwards that address to dittoffiJNI, and delete, finalize or
 * swigRelease end this wrapper's hold on it.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_dittoffi_transaction_ptr_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public dittoffi_result_dittoffi_transaction_ptr_t(long cPtr, boolean cMemoryOwn){
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_dittoffi_transaction_ptr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership out: it throws when nothing is owned, clears the flag so delete skips the
   * native free, and returns the address.
   */
  protected static long swigRelease(dittoffi_result_dittoffi_transaction_ptr_t obj) {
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
   * Frees the native record only when owned, then zeroes the address either way, so isAlive
   * reports false afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_dittoffi_result_dittoffi_transaction_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_dittoffi_transaction_ptr_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_dittoffi_transaction_ptr_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  /**
   * A null transaction stores address 0, because getCPtr maps null to 0.
   */
  public void setSuccess(SWIGTYPE_p_dittoffi_transaction value) {
    dittoffiJNI.dittoffi_result_dittoffi_transaction_ptr_t_success_set(swigCPtr, this, SWIGTYPE_p_dittoffi_transaction.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_transaction getSuccess() {
    long cPtr = dittoffiJNI.dittoffi_result_dittoffi_transaction_ptr_t_success_get(swigCPtr, this);
    // Returns a non-owning view that must not outlive this record; a zero address gives null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_transaction(cPtr, false);
  }

  public dittoffi_result_dittoffi_transaction_ptr_t() {
    this(dittoffiJNI.new_dittoffi_result_dittoffi_transaction_ptr_t(), true);
  }

}
