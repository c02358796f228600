/*
 * Opaque holder of a native identity-config pointer; nothing here frees it.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_CIdentityConfig {
  private transient long swigCPtr;

  protected SWIGTYPE_p_CIdentityConfig(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CIdentityConfig() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CIdentityConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Release leaves the stored pointer unchanged and throws nothing, with no ownership check.
   */
  protected static long swigRelease(SWIGTYPE_p_CIdentityConfig obj) {
    if (obj == null) return 0;
    return obj.swigCPtr;
  }

}
