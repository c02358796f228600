/*
 * Holds a native write-transaction result: a status code plus a write-transaction pointer, reached
 * through the address in swigCPtr. Instances made with no arguments allocate the struct and own
 * it; those built from an address own it only when cMemoryOwn is true. delete is the one place
 * that frees native memory, and finalize calls it as a fallback when the wrapper is garbage
 * collected.
 */
package live.ditto.internal.swig.ffi;

public class CWriteTransactionResult_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CWriteTransactionResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CWriteTransactionResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(CWriteTransactionResult_t obj) {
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
   * It is synchronized and guarded by the zero check, so an explicit call and the finalizer cannot
   * both free the struct; an unowned struct just has its address dropped.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_CWriteTransactionResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.CWriteTransactionResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.CWriteTransactionResult_t_status_code_get(swigCPtr, this);
  }

  public void setTxn(SWIGTYPE_p_CWriteTransaction value) {
    dittoffiJNI.CWriteTransactionResult_t_txn_set(swigCPtr, this, SWIGTYPE_p_CWriteTransaction.getCPtr(value));
  }

  public SWIGTYPE_p_CWriteTransaction getTxn() {
    long cPtr = dittoffiJNI.CWriteTransactionResult_t_txn_get(swigCPtr, this);
    // Returns null for a zero address, else a wrapper that does not own the transaction.
    return (cPtr == 0) ? null : new SWIGTYPE_p_CWriteTransaction(cPtr, false);
  }

  public CWriteTransactionResult_t() {
    this(dittoffiJNI.new_CWriteTransactionResult_t(), true);
  }

}
