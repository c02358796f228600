/*
 * Wraps a native struct carrying a status code and a vector of collection names. The names field
 * is exchanged as a Vec_char_ptr_t wrapper in both directions. Like the status code, it is read
 * and written in native memory through dittoffiJNI, keyed by the address in swigCPtr. delete frees
 * an owned struct once and then zeroes that address.
 */
package live.ditto.internal.swig.ffi;

public class CollectionNamesResult_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CollectionNamesResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CollectionNamesResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(CollectionNamesResult_t obj) {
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
        dittoffiJNI.delete_CollectionNamesResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.CollectionNamesResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.CollectionNamesResult_t_status_code_get(swigCPtr, this);
  }

  public void setNames(Vec_char_ptr_t value) {
    // Passes both the vector's address and the wrapper object itself to the native setter.
    dittoffiJNI.CollectionNamesResult_t_names_set(swigCPtr, this, Vec_char_ptr_t.getCPtr(value), value);
  }

  public Vec_char_ptr_t getNames() {
    long cPtr = dittoffiJNI.CollectionNamesResult_t_names_get(swigCPtr, this);
    // The returned vector wrapper is built with ownership false, and a zero address gives null
    // instead of a wrapper.
    return (cPtr == 0) ? null : new Vec_char_ptr_t(cPtr, false);
  }

  public CollectionNamesResult_t() {
    this(dittoffiJNI.new_CollectionNamesResult_t(), true);
  }

}
