/*
 * Wraps a native vector struct of CDocument pointers with ptr, len and cap fields, each read and
 * written through JNI calls on the held address. The no-argument constructor allocates a struct
 * and owns it. delete frees an owned struct once and zeroes the address, so later calls pass 0,
 * and finalize runs delete as a last resort.
 */
package live.ditto.internal.swig.ffi;

public
class Vec_CDocument_ptr_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Vec_CDocument_ptr_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vec_CDocument_ptr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws for a borrowed wrapper. Otherwise it returns the address and clears ownership before
   * delete, so delete only zeroes the field without freeing, and the caller now owns the struct.
   */
  protected static long swigRelease(Vec_CDocument_ptr_t obj) {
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
    return 0 != swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (0 != swigCPtr) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_Vec_CDocument_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPtr(SWIGTYPE_p_p_CDocument value) {
    dittoffiJNI.Vec_CDocument_ptr_t_ptr_set(swigCPtr, this, SWIGTYPE_p_p_CDocument.getCPtr(value));
  }

  public SWIGTYPE_p_p_CDocument getPtr() {
    long cPtr = dittoffiJNI.Vec_CDocument_ptr_t_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_CDocument(cPtr, false);
  }

  public void setLen(long value) {
    dittoffiJNI.Vec_CDocument_ptr_t_len_set(swigCPtr, this, value);
  }

  public long getLen() {
    return dittoffiJNI.Vec_CDocument_ptr_t_len_get(swigCPtr, this);
  }

  public void setCap(long value) {
    dittoffiJNI.Vec_CDocument_ptr_t_cap_set(swigCPtr, this, value);
  }

  public long getCap() {
    return dittoffiJNI.Vec_CDocument_ptr_t_cap_get(swigCPtr, this);
  }

  public Vec_CDocument_ptr_t() {
    this(dittoffiJNI.new_Vec_CDocument_ptr_t(), true);
  }

}
