/*
 * Java view of a native table of three function pointers, release_vptr, retain_vptr and
 * on_connecting, each exposed through a setter and getter that call dittoffiJNI with the table's
 * address. The pointer types are opaque wrappers: setters pass only their raw address, and getters
 * wrap whatever address the field holds without taking ownership. The table itself follows the
 * same flag-and-delete ownership scheme as the result records, so it is freed once, on delete or
 * finalization, only while owned.
 */
package live.ditto.internal.swig.ffi;

public class FfiConnectionRequestHandlerVTable_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public FfiConnectionRequestHandlerVTable_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FfiConnectionRequestHandlerVTable_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(FfiConnectionRequestHandlerVTable_t obj) {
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

  @SuppressWarnings("deprecation")
  public boolean isAlive() {
    return (swigCPtr != 0);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_FfiConnectionRequestHandlerVTable_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null argument writes 0 into the field, since getCPtr maps null to 0; only the address is
   * passed, not the Java wrapper.
   */
  public void setRelease_vptr(SWIGTYPE_p_f_p_Erased__void value) {
    dittoffiJNI.FfiConnectionRequestHandlerVTable_t_release_vptr_set(swigCPtr, this, SWIGTYPE_p_f_p_Erased__void.getCPtr(value));
  }

  /**
   * Each call builds a new non-owning wrapper around the stored address, so two calls give
   * distinct Java objects for the same function; a zero field gives null.
   */
  public SWIGTYPE_p_f_p_Erased__void getRelease_vptr() {
    long cPtr = dittoffiJNI.FfiConnectionRequestHandlerVTable_t_release_vptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_Erased__void(cPtr, false);
  }

  public void setRetain_vptr(SWIGTYPE_p_f_p_q_const__Erased__p_Erased value) {
    dittoffiJNI.FfiConnectionRequestHandlerVTable_t_retain_vptr_set(swigCPtr, this, SWIGTYPE_p_f_p_q_const__Erased__p_Erased.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_q_const__Erased__p_Erased getRetain_vptr() {
    long cPtr = dittoffiJNI.FfiConnectionRequestHandlerVTable_t_retain_vptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_q_const__Erased__p_Erased(cPtr, false);
  }

  public void setOn_connecting(SWIGTYPE_p_f_p_q_const__Erased_p_dittoffi_connection_request__void value) {
    dittoffiJNI.FfiConnectionRequestHandlerVTable_t_on_connecting_set(swigCPtr, this, SWIGTYPE_p_f_p_q_const__Erased_p_dittoffi_connection_request__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_q_const__Erased_p_dittoffi_connection_request__void getOn_connecting() {
    long cPtr = dittoffiJNI.FfiConnectionRequestHandlerVTable_t_on_connecting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_q_const__Erased_p_dittoffi_connection_request__void(cPtr, false);
  }

  /**
   * Allocates a native table through dittoffiJNI and marks it owned, so delete or finalization
   * frees it.
   */
  public FfiConnectionRequestHandlerVTable_t() {
    this(dittoffiJNI.new_FfiConnectionRequestHandlerVTable_t(), true);
  }

}
