/*
 * Carries a native error-code pointer as an opaque value. The default constructor leaves it at 0,
 * and no method here releases the memory.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_DittoErrorCode {
  private transient long swigCPtr;

  protected SWIGTYPE_p_DittoErrorCode(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_DittoErrorCode() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_DittoErrorCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_DittoErrorCode obj) {
    if (obj == null) return 0;
    return obj.swigCPtr;
  }

}
