/*
 * Wraps a native transaction-options struct held by its address in swigCPtr, and reads and writes
 * its read-only flag and hint string through dittoffiJNI calls on that address. The no-argument
 * constructor allocates a struct and owns it, while the two-argument constructor adopts an
 * existing address with the given ownership. Ownership decides whether delete frees native memory.
 * After delete or swigRelease the address is 0, so isAlive returns false and later accessors pass
 * 0 to the native calls.
 */
package live.ditto.internal.swig.ffi;

public class dittoffi_store_begin_transaction_options_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dittoffi_store_begin_transaction_options_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(dittoffi_store_begin_transaction_options_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the raw address to the caller and gives up ownership. Clearing swigCMemOwn before delete
   * makes delete only zero the pointer instead of freeing it. A null argument yields 0, and an
   * object that does not own its memory throws.
   */
  protected static long swigRelease(dittoffi_store_begin_transaction_options_t obj) {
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
   * Synchronized so that an explicit delete racing with finalize cannot free twice. Ownership is
   * cleared before the native free so that a repeat call skips it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_dittoffi_store_begin_transaction_options_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIs_read_only(boolean value) {
    dittoffiJNI.dittoffi_store_begin_transaction_options_t_is_read_only_set(swigCPtr, this, value);
  }

  public boolean getIs_read_only() {
    return dittoffiJNI.dittoffi_store_begin_transaction_options_t_is_read_only_get(swigCPtr, this);
  }

  public void setHint(String value) {
    dittoffiJNI.dittoffi_store_begin_transaction_options_t_hint_set(swigCPtr, this, value);
  }

  public String getHint() {
    return dittoffiJNI.dittoffi_store_begin_transaction_options_t_hint_get(swigCPtr, this);
  }

  public dittoffi_store_begin_transaction_options_t() {
    this(dittoffiJNI.new_dittoffi_store_begin_transaction_options_t(), true);
  }

}
