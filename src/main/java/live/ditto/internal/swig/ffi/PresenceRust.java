/*
 * Wraps a native presence object that takes presence JSON, registers for v1, v2 or v3 updates and
 * requests fresh ones, with native code able to call back into Java overrides. Its own swigCPtr
 * sits beside the upcast pointer held by Retainable. The single swigCMemOwn flag in Retainable
 * decides whether delete frees native memory.
 */
package live.ditto.internal.swig.ffi;

public class PresenceRust extends Retainable {
  private transient long swigCPtr;

  /**
   * The base gets this pointer converted to its Retainable view, while this class keeps the
   * original for its own native calls.
   */
  protected PresenceRust(long cPtr, boolean cMemoryOwn) {
    super(dittoffiJNI.PresenceRust_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PresenceRust obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before delete, so delete only zeroes the pointers and the caller receives
   * the raw pointer to free. Throws if this wrapper does not own the memory; a null argument gives
   * 0.
   */
  protected static long swigRelease(PresenceRust obj) {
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
   * Repeated calls are harmless: once swigCPtr is 0, later calls, such as from finalize, free
   * nothing. Because swigCMemOwn is already false, super.delete() only zeroes the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_PresenceRust(swigCPtr);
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
    dittoffiJNI.PresenceRust_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.PresenceRust_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates an owned native object for the given CDitto handle, then connects this Java object so
   * native code can dispatch into its overrides.
   */
  public PresenceRust(SWIGTYPE_p_CDitto ditto) {
    this(dittoffiJNI.new_PresenceRust(SWIGTYPE_p_CDitto.getCPtr(ditto)), true);
    dittoffiJNI.PresenceRust_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void v1Callback(String presenceJson) {
    dittoffiJNI.PresenceRust_v1Callback(swigCPtr, this, presenceJson);
  }

  public void v2Callback(String presenceJson) {
    dittoffiJNI.PresenceRust_v2Callback(swigCPtr, this, presenceJson);
  }

  public void v3Callback(String presenceJson) {
    dittoffiJNI.PresenceRust_v3Callback(swigCPtr, this, presenceJson);
  }

  public static void invokeV1Callback(SWIGTYPE_p_void obj, String presenceJson) {
    dittoffiJNI.PresenceRust_invokeV1Callback(SWIGTYPE_p_void.getCPtr(obj), presenceJson);
  }

  public static void invokeV2Callback(SWIGTYPE_p_void obj, String presenceJson) {
    dittoffiJNI.PresenceRust_invokeV2Callback(SWIGTYPE_p_void.getCPtr(obj), presenceJson);
  }

  public static void invokeV3Callback(SWIGTYPE_p_void obj, String presenceJson) {
    dittoffiJNI.PresenceRust_invokeV3Callback(SWIGTYPE_p_void.getCPtr(obj), presenceJson);
  }

  /**
   * A subclass takes the explicit variant, which runs the native base behaviour instead of
   * dispatching back into the Java override. Each register and request method follows this
   * pattern.
   */
  public void register_v1() {
    if (getClass() == PresenceRust.class)
      dittoffiJNI.PresenceRust_register_v1(swigCPtr, this);
    else
      dittoffiJNI.PresenceRust_register_v1SwigExplicitPresenceRust(swigCPtr, this);
  }

  public void register_v2() {
    if (getClass() == PresenceRust.class)
      dittoffiJNI.PresenceRust_register_v2(swigCPtr, this);
    else
      dittoffiJNI.PresenceRust_register_v2SwigExplicitPresenceRust(swigCPtr, this);
  }

  public void register_v3() {
    if (getClass() == PresenceRust.class)
      dittoffiJNI.PresenceRust_register_v3(swigCPtr, this);
    else
      dittoffiJNI.PresenceRust_register_v3SwigExplicitPresenceRust(swigCPtr, this);
  }

  public void requestV1Update() {
    if (getClass() == PresenceRust.class)
      dittoffiJNI.PresenceRust_requestV1Update(swigCPtr, this);
    else
      dittoffiJNI.PresenceRust_requestV1UpdateSwigExplicitPresenceRust(swigCPtr, this);
  }

  public void requestV2Update() {
    if (getClass() == PresenceRust.class)
      dittoffiJNI.PresenceRust_requestV2Update(swigCPtr, this);
    else
      dittoffiJNI.PresenceRust_requestV2UpdateSwigExplicitPresenceRust(swigCPtr, this);
  }

  public void requestV3Update() {
    if (getClass() == PresenceRust.class)
      dittoffiJNI.PresenceRust_requestV3Update(swigCPtr, this);
    else
      dittoffiJNI.PresenceRust_requestV3UpdateSwigExplicitPresenceRust(swigCPtr, this);
  }

}
