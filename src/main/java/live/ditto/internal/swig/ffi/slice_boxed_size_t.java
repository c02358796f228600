/*
 * Wraps a native slice struct made of a pointer to size_t values and a length, held by its address
 * in swigCPtr. Each field access goes through dittoffiJNI using that address. Memory is freed only
 * by delete, and only when this object owns it, after which the address is 0 and isAlive returns
 * false.
 */
package live.ditto.internal.swig.ffi;

public class slice_boxed_size_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public slice_boxed_size_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(slice_boxed_size_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases ownership to the caller by clearing the flag before delete, so the address returned
   * is not freed. It throws if this object never owned the memory.
   */
  protected static long swigRelease(slice_boxed_size_t obj) {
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
   * Synchronized, with ownership cleared before the native free, so repeated or concurrent delete
   * and finalize calls free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_slice_boxed_size_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPtr(SWIGTYPE_p_size_t value) {
    dittoffiJNI.slice_boxed_size_t_ptr_set(swigCPtr, this, SWIGTYPE_p_size_t.getCPtr(value));
  }

  /**
   * The returned pointer wrapper does not own its target, and a 0 address yields null.
   */
  public SWIGTYPE_p_size_t getPtr() {
    long cPtr = dittoffiJNI.slice_boxed_size_t_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
  }

  public void setLen(long value) {
    dittoffiJNI.slice_boxed_size_t_len_set(swigCPtr, this, value);
  }

  public long getLen() {
    return dittoffiJNI.slice_boxed_size_t_len_get(swigCPtr, this);
  }

  public slice_boxed_size_t() {
    this(dittoffiJNI.new_slice_boxed_size_t(), true);
  }

}
