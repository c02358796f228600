/*
 * Holds a native address as a typed Java handle for JNI calls. It owns nothing and frees nothing.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_p_CReadTransaction {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_CReadTransaction(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_CReadTransaction() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_p_CReadTransaction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the same value as getCPtr, because there is no ownership to give up.
   */
  protected static long swigRelease(SWIGTYPE_p_p_CReadTransaction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
