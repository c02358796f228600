/*
 * Wraps a native login provider behind a Java handle that stores its raw pointer, and an ownership
 * flag decides whether deleting the handle frees native memory. The public constructor creates the
 * native object and connects it back to this instance so native calls can reach Java overrides.
 * The ownership, release and delete calls all read or update that same pointer and flag.
 */
package live.ditto.internal.swig.ffi;

public class LoginProviderRust extends live.ditto.internal.swig.ffi.Retainable {
  private transient long swigCPtr;

  protected LoginProviderRust(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted to its own type, while this class keeps the
    // original for its own native calls.
    super(dittoffiJNI.LoginProviderRust_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LoginProviderRust obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(LoginProviderRust obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning handle can hand its object over. Ownership is cleared before delete so the
      // native object survives and its pointer goes to the caller.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation") protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Repeat calls do nothing here, since the pointer is zeroed on the first call. Native memory
    // is freed only while owned, and superclass cleanup runs every time.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_LoginProviderRust(swigCPtr);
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
    dittoffiJNI.LoginProviderRust_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.LoginProviderRust_change_ownership(this, swigCPtr, true);
  }

  public void authenticationExpiring(long timeuntilExpirationSecs) {
    dittoffiJNI.LoginProviderRust_authenticationExpiring(swigCPtr, this, timeuntilExpirationSecs);
  }

  public static void invokeAuthenticationExpiring(SWIGTYPE_p_void caller, long timeUntilExpirationSecs) {
    dittoffiJNI.LoginProviderRust_invokeAuthenticationExpiring(SWIGTYPE_p_void.getCPtr(caller), timeUntilExpirationSecs);
  }

  public void submit() {
    // On a subclass, the explicit entry point runs the native implementation instead of routing
    // back into the Java override.
    if (getClass() == LoginProviderRust.class) dittoffiJNI.LoginProviderRust_submit(swigCPtr, this); else dittoffiJNI.LoginProviderRust_submitSwigExplicitLoginProviderRust(swigCPtr, this);
  }

  public void setLoginProviderPtr(SWIGTYPE_p_CLoginProvider value) {
    dittoffiJNI.LoginProviderRust_loginProviderPtr_set(swigCPtr, this, SWIGTYPE_p_CLoginProvider.getCPtr(value));
  }

  public SWIGTYPE_p_CLoginProvider getLoginProviderPtr() {
    long cPtr = dittoffiJNI.LoginProviderRust_loginProviderPtr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CLoginProvider(cPtr, false);
  }

  public LoginProviderRust() {
    this(dittoffiJNI.new_LoginProviderRust(), true);
    // This must follow this(...), which sets swigCPtr and ownership.
    dittoffiJNI.LoginProviderRust_director_connect(this, swigCPtr, true, true);
  }

}
