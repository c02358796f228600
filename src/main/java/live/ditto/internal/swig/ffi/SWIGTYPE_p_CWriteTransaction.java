/*
 * Keeps a native write-transaction pointer as an opaque value. The constructor ignores its boolean
 * flag, and no method here frees or zeroes the pointer.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_CWriteTransaction {
  private transient long swigCPtr;

  protected SWIGTYPE_p_CWriteTransaction(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CWriteTransaction() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CWriteTransaction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_CWriteTransaction obj) {
    if (obj == null) return 0;
    return obj.swigCPtr;
  }

}
