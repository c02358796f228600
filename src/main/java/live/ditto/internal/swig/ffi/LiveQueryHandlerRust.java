/*
 * Binds a Java object to a native live-query handler. The no-argument constructor allocates the
 * native object and connects it to this instance through dittoffiJNI, and Java subclasses can
 * override the public methods. For registerLiveQuery and startLiveQuery, an instance of exactly
 * this class calls one native entry, while a subclass calls the matching
 * ...SwigExplicitLiveQueryHandlerRust entry. The class keeps its own native pointer and gives
 * Retainable a converted one, and both share the inherited swigCMemOwn flag.
 */
package live.ditto.internal.swig.ffi;

public class LiveQueryHandlerRust extends Retainable {
  private transient long swigCPtr;

  protected LiveQueryHandlerRust(long cPtr, boolean cMemoryOwn) {
    // Retainable receives the address returned by LiveQueryHandlerRust_SWIGUpcast, while this
    // class keeps cPtr unchanged, so the two fields may hold different values.
    super(dittoffiJNI.LiveQueryHandlerRust_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LiveQueryHandlerRust obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(LiveQueryHandlerRust obj) {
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
   * Frees this class's native object only when owned and zeroes swigCPtr. Because swigCMemOwn is
   * cleared before super.delete runs, Retainable sees ownership already given up.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_LiveQueryHandlerRust(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Drops ownership first, so the following delete only clears pointers and frees nothing.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and tells native code through change_ownership, so both sides agree who
   * frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    dittoffiJNI.LiveQueryHandlerRust_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.LiveQueryHandlerRust_change_ownership(this, swigCPtr, true);
  }

  public void eventHandler(c_cb_params_t params) {
    dittoffiJNI.LiveQueryHandlerRust_eventHandler(swigCPtr, this, c_cb_params_t.getCPtr(params), params);
  }

  public static void invokeEventHandler(SWIGTYPE_p_void handler, c_cb_params_t params) {
    dittoffiJNI.LiveQueryHandlerRust_invokeEventHandler(SWIGTYPE_p_void.getCPtr(handler), c_cb_params_t.getCPtr(params), params);
  }

  public I64Result_t registerLiveQuery(SWIGTYPE_p_CDitto ditto, String collection, String query, byte[] arg_cbor, COrderByParam_t order_by, long limit, int offset, long event_limit, LiveQueryAvailability_t programmatic_availability) {
    // The exact-class test picks the native entry. The result wrapper is created as owner, so it
    // frees its native record when deleted or finalized.
    return new I64Result_t(getClass() == LiveQueryHandlerRust.class ? dittoffiJNI.LiveQueryHandlerRust_registerLiveQuery(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), collection, query, arg_cbor, COrderByParam_t.getCPtr(order_by), order_by, limit, offset, event_limit, programmatic_availability.swigValue()) : dittoffiJNI.LiveQueryHandlerRust_registerLiveQuerySwigExplicitLiveQueryHandlerRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), collection, query, arg_cbor, COrderByParam_t.getCPtr(order_by), order_by, limit, offset, event_limit, programmatic_availability.swigValue()), true);
  }

  public int startLiveQuery(SWIGTYPE_p_CDitto ditto, long query_uid) {
    // Returns the int from the chosen native entry unchanged.
    return (getClass() == LiveQueryHandlerRust.class) ? dittoffiJNI.LiveQueryHandlerRust_startLiveQuery(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), query_uid) : dittoffiJNI.LiveQueryHandlerRust_startLiveQuerySwigExplicitLiveQueryHandlerRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), query_uid);
  }

  /**
   * The connect call needs the swigCPtr that this(...) has just set, so it must come after the
   * allocation.
   */
  public LiveQueryHandlerRust() {
    this(dittoffiJNI.new_LiveQueryHandlerRust(), true);
    dittoffiJNI.LiveQueryHandlerRust_director_connect(this, swigCPtr, true, true);
  }

}
