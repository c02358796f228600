/*
 * Wraps a native virtual-pointer record that pairs an erased data pointer with a
 * connection-request-handler vtable, and exposes both fields through getters and setters that go
 * through the JNI class. A wrapper either owns its native memory (when made by the no-argument
 * constructor) or borrows it. delete, finalize and swigRelease all funnel into delete, which frees
 * native memory only when owned and then zeroes the pointer so later calls do nothing.
 */
package live.ditto.internal.swig.ffi;

public class VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller: the flag is cleared before delete so the native memory is not
   * freed, the Java side drops the pointer, and the raw address is returned. A borrowed wrapper
   * throws, and null yields 0.
   */
  protected static long swigRelease(VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t obj) {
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

  public boolean isAlive() {
    return swigCPtr != 0;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPtr(SWIGTYPE_p_Erased value) {
    dittoffiJNI.VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_ptr_set(swigCPtr, this, SWIGTYPE_p_Erased.getCPtr(value));
  }

  public SWIGTYPE_p_Erased getPtr() {
    long cPtr = dittoffiJNI.VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_Erased(cPtr, false);
  }

  public void setVtable(FfiConnectionRequestHandlerVTable_t value) {
    dittoffiJNI.VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_vtable_set(swigCPtr, this, FfiConnectionRequestHandlerVTable_t.getCPtr(value), value);
  }

  public FfiConnectionRequestHandlerVTable_t getVtable() {
    long cPtr = dittoffiJNI.VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_vtable_get(swigCPtr, this);
    return (cPtr == 0) ? null : new FfiConnectionRequestHandlerVTable_t(cPtr, false);
  }

  public VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t() {
    this(dittoffiJNI.new_VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t(), true);
  }

}
