/*
 * Wraps a native continuation that receives a dittoffi_result_uint64_t, either through invoke on
 * this wrapper or through invokeContinuation on a raw pointer. intoFfi can turn it into a boxed
 * native callable. It extends Retainable and follows the same pointer-and-ownership scheme.
 */
package live.ditto.internal.swig.ffi;

public class RetainableContinuation extends Retainable {
  private transient long swigCPtr;

  protected RetainableContinuation(long cPtr, boolean cMemoryOwn) {
    super(dittoffiJNI.RetainableContinuation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RetainableContinuation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RetainableContinuation obj) {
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
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before super.delete(), so the native object is freed once, by this
   * class's delete call, and the base just zeroes its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_RetainableContinuation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    dittoffiJNI.RetainableContinuation_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.RetainableContinuation_change_ownership(this, swigCPtr, true);
  }

  public void invoke(dittoffi_result_uint64_t data) {
    dittoffiJNI.RetainableContinuation_invoke(swigCPtr, this, dittoffi_result_uint64_t.getCPtr(data), data);
  }

  public static void invokeContinuation(SWIGTYPE_p_void obj, dittoffi_result_uint64_t data) {
    dittoffiJNI.RetainableContinuation_invokeContinuation(SWIGTYPE_p_void.getCPtr(obj), dittoffi_result_uint64_t.getCPtr(data), data);
  }

  /**
   * The returned wrapper is constructed with its ownership flag set to true.
   */
  public BoxDynFnMut1_void_dittoffi_result_uint64_t intoFfi() {
    return new BoxDynFnMut1_void_dittoffi_result_uint64_t(dittoffiJNI.RetainableContinuation_intoFfi(swigCPtr, this), true);
  }

  /**
   * Creates an owned native object and connects this Java object to it so native code can call its
   * overrides.
   */
  public RetainableContinuation() {
    this(dittoffiJNI.new_RetainableContinuation(), true);
    dittoffiJNI.RetainableContinuation_director_connect(this, swigCPtr, true, true);
  }

}
