/*
 * Wraps a native vector struct whose ptr field points at slice_boxed_uint8_t elements, alongside
 * len and cap fields, all accessed by JNI calls on the held address. Owned structs are freed once
 * through delete or finalize, and swigRelease passes the address and ownership to the caller.
 */
package live.ditto.internal.swig.ffi;

public
class Vec_slice_boxed_uint8_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Vec_slice_boxed_uint8_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vec_slice_boxed_uint8_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Vec_slice_boxed_uint8_t obj) {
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
        dittoffiJNI.delete_Vec_slice_boxed_uint8_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPtr(slice_boxed_uint8_t value) {
    // Unlike the other vector wrappers here, this passes the slice wrapper object itself along
    // with its address. A null value gives address 0.
    dittoffiJNI.Vec_slice_boxed_uint8_t_ptr_set(swigCPtr, this, slice_boxed_uint8_t.getCPtr(value), value);
  }

  public slice_boxed_uint8_t getPtr() {
    long cPtr = dittoffiJNI.Vec_slice_boxed_uint8_t_ptr_get(swigCPtr, this);
    // Wrapped as non-owning, so the slice returned here never frees the memory it points to.
    return (cPtr == 0) ? null : new slice_boxed_uint8_t(cPtr, false);
  }

  public void setLen(long value) {
    dittoffiJNI.Vec_slice_boxed_uint8_t_len_set(swigCPtr, this, value);
  }

  public long getLen() {
    return dittoffiJNI.Vec_slice_boxed_uint8_t_len_get(swigCPtr, this);
  }

  public void setCap(long value) {
    dittoffiJNI.Vec_slice_boxed_uint8_t_cap_set(swigCPtr, this, value);
  }

  public long getCap() {
    return dittoffiJNI.Vec_slice_boxed_uint8_t_cap_get(swigCPtr, this);
  }

  public Vec_slice_boxed_uint8_t() {
    this(dittoffiJNI.new_Vec_slice_boxed_uint8_t(), true);
  }

}
