/*
 * Opaque handle for a native transports-error pointer. It stores the value given at construction,
 * ignores the boolean flag and has no delete, so nothing here frees it.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_DittoSdkTransportsError {
  private transient long swigCPtr;

  protected SWIGTYPE_p_DittoSdkTransportsError(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_DittoSdkTransportsError() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_DittoSdkTransportsError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_DittoSdkTransportsError obj) {
    if (obj == null) return 0;
    return obj.swigCPtr;
  }

}
