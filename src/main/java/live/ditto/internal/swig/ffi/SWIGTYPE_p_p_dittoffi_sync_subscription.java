/*
 * Carries a native address as a typed handle for JNI calls. Nothing is owned, so swigRelease
 * simply returns the same address as getCPtr.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_p_dittoffi_sync_subscription {
  private transient long swigCPtr;

  /**
   * futureUse is ignored; only the address is stored.
   */
  protected SWIGTYPE_p_p_dittoffi_sync_subscription(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_dittoffi_sync_subscription() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_p_dittoffi_sync_subscription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_p_dittoffi_sync_subscription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
