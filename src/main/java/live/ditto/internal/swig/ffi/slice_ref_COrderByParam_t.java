/*
 * Handle for a native value whose ptr field is exchanged as COrderByParam_t and whose len is a
 * long, all through dittoffiJNI. Ownership follows swigCMemOwn: the no-argument constructor owns a
 * fresh value, delete and finalize free it only while it is owned, and swigRelease hands the
 * address out only from an owner.
 */
package live.ditto.internal.swig.ffi;

public class slice_ref_COrderByParam_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public slice_ref_COrderByParam_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(slice_ref_COrderByParam_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(slice_ref_COrderByParam_t obj) {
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
   * The native free happens only while owned, and the pointer is zeroed either way, so a second
   * call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_slice_ref_COrderByParam_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPtr(COrderByParam_t value) {
    // value goes to the native call as well, which keeps it reachable meanwhile. A null value
    // stores address 0 via getCPtr.
    dittoffiJNI.slice_ref_COrderByParam_t_ptr_set(swigCPtr, this, COrderByParam_t.getCPtr(value), value);
  }

  public COrderByParam_t getPtr() {
    long cPtr = dittoffiJNI.slice_ref_COrderByParam_t_ptr_get(swigCPtr, this);
    // The result borrows native memory and never frees it.
    return (cPtr == 0) ? null : new COrderByParam_t(cPtr, false);
  }

  public void setLen(long value) {
    dittoffiJNI.slice_ref_COrderByParam_t_len_set(swigCPtr, this, value);
  }

  public long getLen() {
    return dittoffiJNI.slice_ref_COrderByParam_t_len_get(swigCPtr, this);
  }

  public slice_ref_COrderByParam_t() {
    this(dittoffiJNI.new_slice_ref_COrderByParam_t(), true);
  }

}
