/*
 * Holds a native record of three function-pointer fields, read and written through native
 * accessors keyed by the stored pointer. Their types take an opaque pointer plus a string, an
 * opaque pointer alone, or an opaque pointer plus a byte slice. Whether delete frees the record
 * depends on the ownership flag given at construction. After deletion the pointer is zero and
 * isAlive reports false.
 */
package live.ditto.internal.swig.ffi;

public class MdnsClientCallbacks_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Passing false wraps a record owned elsewhere, so delete only forgets the pointer.
   */
  public MdnsClientCallbacks_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MdnsClientCallbacks_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(MdnsClientCallbacks_t obj) {
    long ptr = 0;
    if (obj != null) {
      // An unowned handle throws here. Otherwise the flag is cleared first so delete keeps the
      // record alive for the caller who receives the pointer.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public boolean isAlive() {
    return (swigCPtr != 0);
  }

  @SuppressWarnings("deprecation") protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The pointer is zeroed on the first call, so later calls and the finalizer do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_MdnsClientCallbacks_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStart_searching(SWIGTYPE_p_f_p_void_p_q_const__char__void value) {
    dittoffiJNI.MdnsClientCallbacks_t_start_searching_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char__void getStart_searching() {
    long cPtr = dittoffiJNI.MdnsClientCallbacks_t_start_searching_get(swigCPtr, this);
    // A zero field yields null. Otherwise the wrapper is built non-owning, so dropping it never
    // frees the function.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char__void(cPtr, false);
  }

  public void setStop_searching(SWIGTYPE_p_f_p_void__void value) {
    dittoffiJNI.MdnsClientCallbacks_t_stop_searching_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getStop_searching() {
    long cPtr = dittoffiJNI.MdnsClientCallbacks_t_stop_searching_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public void setResolve_service(SWIGTYPE_p_f_p_void_slice_ref_uint8__void value) {
    dittoffiJNI.MdnsClientCallbacks_t_resolve_service_set(swigCPtr, this, SWIGTYPE_p_f_p_void_slice_ref_uint8__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_slice_ref_uint8__void getResolve_service() {
    long cPtr = dittoffiJNI.MdnsClientCallbacks_t_resolve_service_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_slice_ref_uint8__void(cPtr, false);
  }

  public MdnsClientCallbacks_t() {
    // Allocates a fresh native record that this handle owns and frees on delete.
    this(dittoffiJNI.new_MdnsClientCallbacks_t(), true);
  }

}
