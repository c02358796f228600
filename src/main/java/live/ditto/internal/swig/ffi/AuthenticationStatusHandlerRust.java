/*
 * Wraps a native authentication-status handler so the native side can report status changes and,
 * through the director link set up in the no-arg constructor, reach Java subclasses that override
 * its methods. The wrapper keeps its own pointer, while Retainable gets an upcast pointer to the
 * base part. delete frees the native object only while this wrapper owns it, then zeroes the
 * pointer and hands off to the base class.
 */
package live.ditto.internal.swig.ffi;

public class AuthenticationStatusHandlerRust extends Retainable {
  private transient long swigCPtr;

  protected AuthenticationStatusHandlerRust(long cPtr, boolean cMemoryOwn) {
    super(dittoffiJNI.AuthenticationStatusHandlerRust_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AuthenticationStatusHandlerRust obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the raw pointer to the caller: ownership is cleared before delete, so the native object
   * survives. A wrapper that never owned it throws instead, and a null argument returns 0.
   */
  protected static long swigRelease(AuthenticationStatusHandlerRust obj) {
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

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_AuthenticationStatusHandlerRust(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called on every path, including repeat calls where the pointer is already 0.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    dittoffiJNI.AuthenticationStatusHandlerRust_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.AuthenticationStatusHandlerRust_change_ownership(this, swigCPtr, true);
  }

  public void authenticationStatusUpdated(SWIGTYPE_p_dittoffi_authentication_status status) {
    dittoffiJNI.AuthenticationStatusHandlerRust_authenticationStatusUpdated(swigCPtr, this, SWIGTYPE_p_dittoffi_authentication_status.getCPtr(status));
  }

  public static void invokeAuthenticationStatusUpdated(SWIGTYPE_p_void context, SWIGTYPE_p_dittoffi_authentication_status status) {
    dittoffiJNI.AuthenticationStatusHandlerRust_invokeAuthenticationStatusUpdated(SWIGTYPE_p_void.getCPtr(context), SWIGTYPE_p_dittoffi_authentication_status.getCPtr(status));
  }

  /**
   * An exact instance takes the normal native call. A subclass takes the explicit variant, which
   * runs the native implementation itself rather than dispatching back into a Java override.
   */
  public void submit(SWIGTYPE_p_CDitto ffiInner) {
    if (getClass() == AuthenticationStatusHandlerRust.class) dittoffiJNI.AuthenticationStatusHandlerRust_submit(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ffiInner)); else dittoffiJNI.AuthenticationStatusHandlerRust_submitSwigExplicitAuthenticationStatusHandlerRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ffiInner));
  }

  public AuthenticationStatusHandlerRust() {
    this(dittoffiJNI.new_AuthenticationStatusHandlerRust(), true);
    dittoffiJNI.AuthenticationStatusHandlerRust_director_connect(this, swigCPtr, true, true);
  }

}
