/*
 * Java side of a native store-observer handler that native code can call back into. The public
 * constructor allocates and owns the native object and connects the director.
 * registerStoreObserver returns an int64 result wrapper, and startLiveQuery takes an observer_id
 * and returns an int. Both choose a native entry by runtime class. eventHandler and the static
 * invokeEventHandler pass a query result into native code. Ownership moves through swigRelease,
 * swigReleaseOwnership and swigTakeOwnership. delete frees this layer and then the parent's.
 */
package live.ditto.internal.swig.ffi;

public class StoreObserverHandlerRust extends Retainable {
  private transient long swigCPtr;

  protected StoreObserverHandlerRust(long cPtr, boolean cMemoryOwn) {
    // The parent is given the upcast address for its own type, while this class stores the
    // original.
    super(dittoffiJNI.StoreObserverHandlerRust_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StoreObserverHandlerRust obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Fails unless the proxy owns the memory. It clears ownership before delete, so the object is
   * detached but not freed, and returns the address to the caller.
   */
  protected static long swigRelease(StoreObserverHandlerRust obj) {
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
        dittoffiJNI.delete_StoreObserverHandlerRust(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The parent's delete always runs, even when this layer's address was already 0.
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
    // Tells native code that Java no longer owns the object, keeping both sides consistent.
    dittoffiJNI.StoreObserverHandlerRust_change_ownership(this, swigCPtr, false);
  }

  @SuppressWarnings("deprecation")
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // Marks Java as owner on both sides, so a later delete will free the native object.
    dittoffiJNI.StoreObserverHandlerRust_change_ownership(this, swigCPtr, true);
  }

  public void eventHandler(ChangeHandlerWithQueryResult_t query_result) {
    // The Java object is passed along with its address, which keeps it reachable for the length of
    // the native call.
    dittoffiJNI.StoreObserverHandlerRust_eventHandler(swigCPtr, this, ChangeHandlerWithQueryResult_t.getCPtr(query_result), query_result);
  }

  public static void invokeEventHandler(SWIGTYPE_p_void fn_ctx, ChangeHandlerWithQueryResult_t query_result) {
    // Static form that uses a context address in place of an instance.
    dittoffiJNI.StoreObserverHandlerRust_invokeEventHandler(SWIGTYPE_p_void.getCPtr(fn_ctx), ChangeHandlerWithQueryResult_t.getCPtr(query_result), query_result);
  }

  public dittoffi_result_int64_t registerStoreObserver(SWIGTYPE_p_CDitto ditto, String query, byte[] arguments_bytes, LiveQueryAvailability_t liveQueryAvailability) {
    // The result wrapper is created with ownership true, so it frees its native result when
    // deleted. Subclass instances use the explicit entry, which runs the base native
    // implementation.
    return new dittoffi_result_int64_t(getClass() == StoreObserverHandlerRust.class ? dittoffiJNI.StoreObserverHandlerRust_registerStoreObserver(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), query, arguments_bytes, liveQueryAvailability.swigValue()) : dittoffiJNI.StoreObserverHandlerRust_registerStoreObserverSwigExplicitStoreObserverHandlerRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), query, arguments_bytes, liveQueryAvailability.swigValue()), true);
  }

  public int startLiveQuery(SWIGTYPE_p_CDitto ditto, long observer_id) {
    // The same runtime class test chooses the virtual or explicit native entry. observer_id should
    // be a value returned by registerStoreObserver.
    return (getClass() == StoreObserverHandlerRust.class) ? dittoffiJNI.StoreObserverHandlerRust_startLiveQuery(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), observer_id) : dittoffiJNI.StoreObserverHandlerRust_startLiveQuerySwigExplicitStoreObserverHandlerRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), observer_id);
  }

  public StoreObserverHandlerRust() {
    // Native allocation comes first, then director_connect binds the native object at swigCPtr to
    // this instance.
    this(dittoffiJNI.new_StoreObserverHandlerRust(), true);
    dittoffiJNI.StoreObserverHandlerRust_director_connect(this, swigCPtr, true, true);
  }

}
