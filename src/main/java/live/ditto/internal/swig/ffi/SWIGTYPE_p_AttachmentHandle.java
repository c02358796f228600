/*
 * Opaque handle that only stores a native AttachmentHandle pointer. It has no delete or finalizer,
 * so discarding it frees nothing.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_AttachmentHandle {
  private transient long swigCPtr;

  protected SWIGTYPE_p_AttachmentHandle(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_AttachmentHandle() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_AttachmentHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the pointer without clearing it; null gives 0.
   */
  protected static long swigRelease(SWIGTYPE_p_AttachmentHandle obj) {
    if (obj == null) return 0;
    return obj.swigCPtr;
  }

}
