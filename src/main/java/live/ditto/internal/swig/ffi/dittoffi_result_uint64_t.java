/*
 * Wraps a native result record holding an error pointer and an unsigned 64-bit success value. The
 * instance keeps the record's address and an ownership flag. The no-argument constructor allocates
 * an owned record. Each accessor forwards that address to dittoffiJNI until delete, finalize or
 * swigRelease zeroes it.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_result_uint64_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public dittoffi_result_uint64_t(long cPtr, boolean cMemoryOwn){
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_result_uint64_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when not owned; otherwise it clears ownership so delete only zeroes the field, and
   * returns the address.
   */
  protected static long swigRelease(dittoffi_result_uint64_t obj) {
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
   * The native free happens only while owned, and the address is zeroed in every case, so isAlive
   * then returns false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_dittoffi_result_uint64_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(SWIGTYPE_p_dittoffi_error value) {
    dittoffiJNI.dittoffi_result_uint64_t_error_set(swigCPtr, this, SWIGTYPE_p_dittoffi_error.getCPtr(value));
  }

  public SWIGTYPE_p_dittoffi_error getError() {
    long cPtr = dittoffiJNI.dittoffi_result_uint64_t_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_error(cPtr, false);
  }

  /**
   * BigInteger is needed because long is signed; for example 18446744073709551615, the largest
   * unsigned 64-bit value, has no long form.
   */
  public void setSuccess(java.math.BigInteger value) {
    dittoffiJNI.dittoffi_result_uint64_t_success_set(swigCPtr, this, value);
  }

  public java.math.BigInteger getSuccess() {
    return dittoffiJNI.dittoffi_result_uint64_t_success_get(swigCPtr, this);
  }

  public dittoffi_result_uint64_t() {
    this(dittoffiJNI.new_dittoffi_result_uint64_t(), true);
  }

}
