/*
 * Wraps a native vector struct of char pointers, exposing its ptr, len and cap fields through JNI
 * accessors keyed by the held address. Ownership follows swigCMemOwn: an owned struct is freed
 * once by delete or finalize, while a borrowed one is only detached.
 */
package live.ditto.internal.swig.ffi;

public
class Vec_char_ptr_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Vec_char_ptr_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so setters that pass a null wrapper store a zero pointer.
   */
  public static long getCPtr(Vec_char_ptr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Vec_char_ptr_t obj) {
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
        dittoffiJNI.delete_Vec_char_ptr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPtr(SWIGTYPE_p_p_char value) {
    dittoffiJNI.Vec_char_ptr_t_ptr_set(swigCPtr, this, SWIGTYPE_p_p_char.getCPtr(value));
  }

  /**
   * A zero pointer comes back as null. Otherwise the result is a non-owning wrapper, so dropping
   * it never frees the buffer behind ptr.
   */
  public SWIGTYPE_p_p_char getPtr() {
    long cPtr = dittoffiJNI.Vec_char_ptr_t_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  public void setLen(long value) {
    dittoffiJNI.Vec_char_ptr_t_len_set(swigCPtr, this, value);
  }

  public long getLen() {
    return dittoffiJNI.Vec_char_ptr_t_len_get(swigCPtr, this);
  }

  public void setCap(long value) {
    dittoffiJNI.Vec_char_ptr_t_cap_set(swigCPtr, this, value);
  }

  public long getCap() {
    return dittoffiJNI.Vec_char_ptr_t_cap_get(swigCPtr, this);
  }

  public Vec_char_ptr_t() {
    this(dittoffiJNI.new_Vec_char_ptr_t(), true);
  }

}
