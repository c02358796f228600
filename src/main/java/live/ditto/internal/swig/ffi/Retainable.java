/*
 * Base wrapper that holds a native pointer plus the swigCMemOwn flag that subclasses share to
 * decide whether delete frees memory. The public constructor makes an owned native object linked
 * back to this Java object. Static invoke methods act on raw pointers, and the is_closing
 * accessors read and write a field of the native object.
 */
package live.ditto.internal.swig.ffi;

public class Retainable implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Retainable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Retainable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared first, so delete zeroes the pointer without freeing it and the raw
   * pointer passes to the caller. Throws when the memory is not owned; gives 0 for null.
   */
  protected static long swigRelease(Retainable obj) {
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
   * Frees only when the pointer is nonzero and this wrapper owns it, then zeroes the pointer so
   * repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_Retainable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    dittoffiJNI.Retainable_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.Retainable_change_ownership(this, swigCPtr, true);
  }

  public void java_retain() {
    live.ditto.internal.ffi.FfiResource.retain(this);
  }

  public void java_release() throws Exception {
    live.ditto.internal.ffi.FfiResource.release(this);
  }

  public void setIs_closing(boolean value) {
    dittoffiJNI.Retainable_is_closing_set(swigCPtr, this, value);
  }

  public boolean getIs_closing() {
    return dittoffiJNI.Retainable_is_closing_get(swigCPtr, this);
  }

  public static void invokeRetain(SWIGTYPE_p_void obj) {
    dittoffiJNI.Retainable_invokeRetain(SWIGTYPE_p_void.getCPtr(obj));
  }

  /**
   * A native result of 0 becomes null; any other value is wrapped in a handle that only stores the
   * pointer.
   */
  public static SWIGTYPE_p_Erased invokeVirtualPtrRetain(SWIGTYPE_p_Erased obj) {
    long cPtr = dittoffiJNI.Retainable_invokeVirtualPtrRetain(SWIGTYPE_p_Erased.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_Erased(cPtr, false);
  }

  public static void invokeRelease(SWIGTYPE_p_void obj) {
    dittoffiJNI.Retainable_invokeRelease(SWIGTYPE_p_void.getCPtr(obj));
  }

  public Retainable() {
    this(dittoffiJNI.new_Retainable(), true);
    dittoffiJNI.Retainable_director_connect(this, swigCPtr, true, true);
  }

  /**
   * The body is empty, so closing through try-with-resources leaves the native object and the
   * pointer as they were.
   */
  @Override
  public void close() throws Exception {}

}
