/*
 * Opaque wrapper for a native disk-usage observer pointer. It frees nothing, and swigRelease
 * neither checks ownership nor clears the pointer.
 */
package live.ditto.internal.swig.ffi;

public class SWIGTYPE_p_DiskUsageObserver {
  private transient long swigCPtr;

  protected SWIGTYPE_p_DiskUsageObserver(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_DiskUsageObserver() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_DiskUsageObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_DiskUsageObserver obj) {
    if (obj == null) return 0;
    return obj.swigCPtr;
  }

}
