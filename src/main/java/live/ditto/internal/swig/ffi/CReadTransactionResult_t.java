/*
 * Wraps a native result struct that pairs an integer status code with a read-transaction pointer.
 * The struct's address is kept in swigCPtr, and swigCMemOwn records whether Java must free it. The
 * no-argument constructor allocates a fresh struct through dittoffiJNI and owns it, while the
 * two-argument one wraps an existing address. Every accessor forwards the address and this wrapper
 * to dittoffiJNI, so accessors only work before delete zeroes the address.
 */
package live.ditto.internal.swig.ffi;

public class CReadTransactionResult_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CReadTransactionResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CReadTransactionResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out of this wrapper. It throws unless the wrapper owns the struct, clears
   * the flag so delete zeroes the address without freeing it, and returns the old address; null
   * yields 0.
   */
  @SuppressWarnings("deprecation")
  protected static long swigRelease(CReadTransactionResult_t obj) {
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
        dittoffiJNI.delete_CReadTransactionResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.CReadTransactionResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.CReadTransactionResult_t_status_code_get(swigCPtr, this);
  }

  public void setTxn(SWIGTYPE_p_CReadTransaction value) {
    dittoffiJNI.CReadTransactionResult_t_txn_set(swigCPtr, this, SWIGTYPE_p_CReadTransaction.getCPtr(value));
  }

  public SWIGTYPE_p_CReadTransaction getTxn() {
    long cPtr = dittoffiJNI.CReadTransactionResult_t_txn_get(swigCPtr, this);
    // A zero address becomes null; otherwise the wrapper is built with ownership false, so
    // deleting it never frees the transaction.
    return (cPtr == 0) ? null : new SWIGTYPE_p_CReadTransaction(cPtr, false);
  }

  public CReadTransactionResult_t() {
    this(dittoffiJNI.new_CReadTransactionResult_t(), true);
  }

}
