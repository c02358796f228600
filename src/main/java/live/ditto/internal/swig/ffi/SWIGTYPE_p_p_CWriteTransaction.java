/*
 * Typed Java handle around a native address that JNI calls pass along. It never owns or frees the
 * memory behind it.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_p_CWriteTransaction {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_CWriteTransaction(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_CWriteTransaction() {
    swigCPtr = 0;
  }

  /**
   * A null handle maps to address 0, so callers can pass an absent value.
   */
  protected static long getCPtr(SWIGTYPE_p_p_CWriteTransaction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_p_CWriteTransaction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
