/*
 * Lets native code call into Java for connection requests through a SWIG director, linking a Java
 * object of this class (or a subclass) to a native handler object. The public constructor
 * allocates the native object, owns it and connects the director. registerConnectionRequestHandler
 * then installs a handler against a CDitto instance. swigCPtr holds the derived address while
 * Retainable is given the upcast one, and delete frees the derived object before tearing down the
 * base wrapper.
 */
package live.ditto.internal.swig.ffi;

public class ConnectionRequestHandlerRust extends Retainable {
  private transient long swigCPtr;

  protected ConnectionRequestHandlerRust(long cPtr, boolean cMemoryOwn) {
    // SWIGUpcast converts the address to the base-class pointer, which may differ from the derived
    // one, so the base wrapper gets its own value.
    super(dittoffiJNI.ConnectionRequestHandlerRust_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionRequestHandlerRust obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ConnectionRequestHandlerRust obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_ConnectionRequestHandlerRust(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped first, so delete only zeroes the address and does not free the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Both ownership methods update the Java flag and tell the native director, through
   * change_ownership, which side now owns the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    dittoffiJNI.ConnectionRequestHandlerRust_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.ConnectionRequestHandlerRust_change_ownership(this, swigCPtr, true);
  }

  public static void invokeEventHandler(SWIGTYPE_p_Erased erased, SWIGTYPE_p_dittoffi_connection_request connection_request) {
    dittoffiJNI.ConnectionRequestHandlerRust_invokeEventHandler(SWIGTYPE_p_Erased.getCPtr(erased), SWIGTYPE_p_dittoffi_connection_request.getCPtr(connection_request));
  }

  public void eventHandler(SWIGTYPE_p_dittoffi_connection_request connectionRequest) {
    dittoffiJNI.ConnectionRequestHandlerRust_eventHandler(swigCPtr, this, SWIGTYPE_p_dittoffi_connection_request.getCPtr(connectionRequest));
  }

  public void registerConnectionRequestHandler(SWIGTYPE_p_CDitto ditto, ConnectionRequestHandlerRust handler) {
    // A plain instance goes through the normal native call. A subclass instance uses the
    // SwigExplicit entry, which runs the native base implementation directly instead of
    // dispatching back into a Java override.
    if (getClass() == ConnectionRequestHandlerRust.class) dittoffiJNI.ConnectionRequestHandlerRust_registerConnectionRequestHandler(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), ConnectionRequestHandlerRust.getCPtr(handler), handler); else dittoffiJNI.ConnectionRequestHandlerRust_registerConnectionRequestHandlerSwigExplicitConnectionRequestHandlerRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), ConnectionRequestHandlerRust.getCPtr(handler), handler);
  }

  public ConnectionRequestHandlerRust() {
    this(dittoffiJNI.new_ConnectionRequestHandlerRust(), true);
    // The director is connected only after the native object exists, so that object's calls can be
    // forwarded to this Java instance.
    dittoffiJNI.ConnectionRequestHandlerRust_director_connect(this, swigCPtr, true, true);
  }

}
