/*
 * Carries a native refresh-request pointer between JNI calls without owning it. The boolean
 * constructor flag is ignored, and swigRelease just returns the stored value, or 0 for null.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_CAuthServerRefreshRequest {
  private transient long swigCPtr;

  protected SWIGTYPE_p_CAuthServerRefreshRequest(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CAuthServerRefreshRequest() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CAuthServerRefreshRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_CAuthServerRefreshRequest obj) {
    if (obj == null) return 0;
    return obj.swigCPtr;
  }

}
