/*
 * Wraps a native result struct holding a status code and an unsigned 64-bit value, reached through
 * a raw pointer. When swigCMemOwn is set, delete frees the struct once and zeroes the pointer, and
 * finalize calls delete for objects never deleted by hand. swigRelease hands the pointer out and
 * clears ownership first, so the struct is not freed here.
 */
package live.ditto.internal.swig.ffi;

public
class U64Result_t {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public U64Result_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(U64Result_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(U64Result_t obj) {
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
        dittoffiJNI.delete_U64Result_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.U64Result_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.U64Result_t_status_code_get(swigCPtr, this);
  }

  /**
   * BigInteger is used because a Java long is signed and cannot hold unsigned values above 2^63-1.
   */
  public void setU64(java.math.BigInteger value) {
    dittoffiJNI.U64Result_t_u64_set(swigCPtr, this, value);
  }

  public java.math.BigInteger getU64() {
    return dittoffiJNI.U64Result_t_u64_get(swigCPtr, this);
  }

  public U64Result_t() {
    this(dittoffiJNI.new_U64Result_t(), true);
  }
}
