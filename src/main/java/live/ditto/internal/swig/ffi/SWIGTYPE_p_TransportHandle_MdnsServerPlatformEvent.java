/*
 * Holds a native address as a long under a distinct type, recovered by getCPtr or swigRelease,
 * with 0 returned for a null wrapper.
 */
package live.ditto.internal.swig.ffi;

/**
 * Opaque native pointer that this class never frees. The no-argument constructor holds 0.
 */
public class SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent {
  private transient long swigCPtr;

  /**
   * futureUse has no effect on what is stored.
   */
  protected SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent obj) {
    if (obj == null) return 0;
    return obj.swigCPtr;
  }

}
