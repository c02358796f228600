/*
 * Binds a Java object to a native logging callback. The constructor allocates the native object,
 * owned by this wrapper, and connects it to this instance. registerCustomLogCb passes this
 * instance's pointer to dittoffiJNI, and unregisterCustomLogCb is static and takes no instance.
 * swigCMemOwn decides whether delete frees the native object.
 */
package live.ditto.internal.swig.ffi;

public class LoggerCb {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected LoggerCb(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LoggerCb obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(LoggerCb obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and a no-op once swigCPtr is 0, so finalize after an explicit delete does
   * nothing further.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_LoggerCb(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the Java flag and tells native code through change_ownership, so delete no longer frees
   * the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    dittoffiJNI.LoggerCb_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.LoggerCb_change_ownership(this, swigCPtr, true);
  }

  /**
   * Sends level as its int from swigValue, so a null level throws NullPointerException before any
   * native call.
   */
  public void ffiCustomLog(CLogLevel_t level, String message) {
    dittoffiJNI.LoggerCb_ffiCustomLog(swigCPtr, this, level.swigValue(), message);
  }

  /**
   * Passes this instance's pointer, so the wrapper must not have been deleted first, or the
   * pointer is 0.
   */
  public void registerCustomLogCb() {
    dittoffiJNI.LoggerCb_registerCustomLogCb(swigCPtr, this);
  }

  public static void unregisterCustomLogCb() {
    dittoffiJNI.LoggerCb_unregisterCustomLogCb();
  }

  public LoggerCb() {
    this(dittoffiJNI.new_LoggerCb(), true);
    dittoffiJNI.LoggerCb_director_connect(this, swigCPtr, true, true);
  }

}
