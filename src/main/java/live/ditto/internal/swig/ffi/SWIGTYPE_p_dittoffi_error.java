/*
 * Keeps a native address in an opaque handle; Java never reads through it and only hands it back
 * to native calls.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_dittoffi_error {
  private transient long swigCPtr;

  protected SWIGTYPE_p_dittoffi_error(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * An instance made here holds address 0, the same value getCPtr gives for null.
   */
  protected SWIGTYPE_p_dittoffi_error() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_dittoffi_error obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_dittoffi_error obj) {
    if (obj == null) return 0;
    return obj.swigCPtr;
  }

}
