/*
 * Typed Java handle around a native address, so JNI methods can accept and return this type. It
 * owns nothing, and getCPtr and swigRelease both just read the stored address.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleClientPlatformEvent_t {
  private transient long swigCPtr;

  /**
   * futureUse is unused; the constructor only records cPtr.
   */
  protected SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleClientPlatformEvent_t(
      long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleClientPlatformEvent_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleClientPlatformEvent_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * No ownership flag exists, so release does not clear anything and returns 0 for null.
   */
  protected static long swigRelease(SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleClientPlatformEvent_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
