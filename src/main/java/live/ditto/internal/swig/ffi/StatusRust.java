/*
 * Java side of a native status object that native code can call back into. The public constructor
 * allocates the native object, owns it, and connects the director so native calls reach this Java
 * instance and any subclass overrides. submit and shutdown pick a native entry by runtime class.
 * Ownership can be passed to or taken from native code with swigReleaseOwnership and
 * swigTakeOwnership. delete frees this layer's object and then runs the parent's delete.
 */
package live.ditto.internal.swig.ffi;

public class StatusRust extends Retainable {
  private transient long swigCPtr;

  protected StatusRust(long cPtr, boolean cMemoryOwn) {
    // The parent receives the address converted to its own type by the upcast call, while this
    // class keeps the original address.
    super(dittoffiJNI.StatusRust_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StatusRust obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Throws when the proxy is not the owner. Otherwise it drops ownership first, so delete zeroes
   * the address without freeing it, and returns the address.
   */
  protected static long swigRelease(StatusRust obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_StatusRust(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this layer's address is cleared, so the parent's own cleanup also happens.
    super.delete();
  }

  @SuppressWarnings("deprecation")
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @SuppressWarnings("deprecation")
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Updates the native side too, so the Java flag and the native view of who owns the object
    // stay in step.
    dittoffiJNI.StatusRust_change_ownership(this, swigCPtr, false);
  }

  @SuppressWarnings("deprecation")
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.StatusRust_change_ownership(this, swigCPtr, true);
  }

  public void transportConditionDidChange(ConditionSource_t source, TransportCondition_t condition) {
    // Enums cross JNI as their int swigValue.
    dittoffiJNI.StatusRust_transportConditionDidChange(swigCPtr, this, source.swigValue(), condition.swigValue());
  }

  /**
   * Static entry that takes a bare context address instead of an instance.
   */
  public static void invokeTransportConditionDidChange(SWIGTYPE_p_void fn_ctx, ConditionSource_t source, TransportCondition_t condition) {
    dittoffiJNI.StatusRust_invokeTransportConditionDidChange(SWIGTYPE_p_void.getCPtr(fn_ctx), source.swigValue(), condition.swigValue());
  }

  public void submit(SWIGTYPE_p_CDitto ditto) {
    // For a subclass instance, the explicit entry runs the native base implementation instead of
    // dispatching back into the Java override, which avoids endless recursion when an override
    // calls super.
    if (getClass() == StatusRust.class) dittoffiJNI.StatusRust_submit(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto)); else dittoffiJNI.StatusRust_submitSwigExplicitStatusRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public void shutdown(SWIGTYPE_p_CDitto ditto) {
    if (getClass() == StatusRust.class) dittoffiJNI.StatusRust_shutdown(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto)); else dittoffiJNI.StatusRust_shutdownSwigExplicitStatusRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * director_connect must run after this(...) has set swigCPtr, because it links that native
   * object to this Java instance.
   */
  public StatusRust() {
    this(dittoffiJNI.new_StatusRust(), true);
    dittoffiJNI.StatusRust_director_connect(this, swigCPtr, true, true);
  }

}
