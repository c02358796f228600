/*
 * Wraps a native disk-usage observer and forwards diskUsageUpdated, subscribe and stop through
 * dittoffiJNI. The no-argument constructor creates a native object that this wrapper owns, then
 * connects this Java instance to it. Ownership lives in the inherited swigCMemOwn flag: delete
 * frees the native object only while the flag is set, and swigRelease and swigDirectorDisconnect
 * clear it first.
 */
package live.ditto.internal.swig.ffi;

public class DiskUsageObserverRust extends Retainable {
  /**
   * Native address of this object's own type, kept apart from the upcast address given to the
   * base; it becomes 0 after delete, so any later delete skips the free.
   */
  private transient long swigCPtr;

  protected DiskUsageObserverRust(long cPtr, boolean cMemoryOwn) {
    super(dittoffiJNI.DiskUsageObserverRust_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DiskUsageObserverRust obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller. Ownership is cleared before delete, so the native
   * object is not freed and only the Java side is zeroed. A null object yields 0, and an object
   * that does not own its memory throws.
   */
  protected static long swigRelease(DiskUsageObserverRust obj) {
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
   * Synchronized so that a finalizer and an explicit call cannot both see a nonzero pointer and
   * free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_DiskUsageObserverRust(swigCPtr);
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
    dittoffiJNI.DiskUsageObserverRust_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.DiskUsageObserverRust_change_ownership(this, swigCPtr, true);
  }

  public void diskUsageUpdated(slice_ref_uint8_t data) {
    dittoffiJNI.DiskUsageObserverRust_diskUsageUpdated(swigCPtr, this, slice_ref_uint8_t.getCPtr(data), data);
  }

  public static void invokeDiskUsageUpdated(SWIGTYPE_p_void ctx, slice_ref_uint8_t json) {
    dittoffiJNI.DiskUsageObserverRust_invokeDiskUsageUpdated(SWIGTYPE_p_void.getCPtr(ctx), slice_ref_uint8_t.getCPtr(json), json);
  }

  public void subscribe(SWIGTYPE_p_CDitto ditto) {
    // An instance of exactly this class uses the plain entry point, while any subclass instance
    // uses the SwigExplicit variant.
    if (getClass() == DiskUsageObserverRust.class) dittoffiJNI.DiskUsageObserverRust_subscribe(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto)); else dittoffiJNI.DiskUsageObserverRust_subscribeSwigExplicitDiskUsageObserverRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public void stop() {
    if (getClass() == DiskUsageObserverRust.class) dittoffiJNI.DiskUsageObserverRust_stop(swigCPtr, this); else dittoffiJNI.DiskUsageObserverRust_stopSwigExplicitDiskUsageObserverRust(swigCPtr, this);
  }

  public DiskUsageObserverRust() {
    this(dittoffiJNI.new_DiskUsageObserverRust(), true);
    // Must follow this(...), because it passes the swigCPtr that the constructor has just set.
    dittoffiJNI.DiskUsageObserverRust_director_connect(this, swigCPtr, true, true);
  }

}
