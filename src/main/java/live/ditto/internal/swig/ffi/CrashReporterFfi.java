/*
 * Bridges crash reporting between native code and Java using a SWIG director built on Retainable.
 * Constructing one allocates and owns a native reporter and links it to this Java object.
 * overrideCrashReporter passes it, together with a CDitto instance, to native code. Cleanup runs
 * through delete, which frees the owned derived object, zeroes its address, and then deletes the
 * Retainable part.
 */
package live.ditto.internal.swig.ffi;

public class CrashReporterFfi extends Retainable {
  private transient long swigCPtr;

  protected CrashReporterFfi(long cPtr, boolean cMemoryOwn) {
    super(dittoffiJNI.CrashReporterFfi_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CrashReporterFfi obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(CrashReporterFfi obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so a repeated or concurrent call cannot free
   * twice. super.delete always runs, even when this part was already zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_CrashReporterFfi(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    dittoffiJNI.CrashReporterFfi_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.CrashReporterFfi_change_ownership(this, swigCPtr, true);
  }

  /**
   * Static entry that takes an untyped context pointer and a panic pointer and forwards both to
   * native code as raw addresses.
   */
  public static void ffiInvokeReportCrashKotlinImplementation(SWIGTYPE_p_void context, SWIGTYPE_p_dittoffi_panic crash) {
    dittoffiJNI.CrashReporterFfi_ffiInvokeReportCrashKotlinImplementation(SWIGTYPE_p_void.getCPtr(context), SWIGTYPE_p_dittoffi_panic.getCPtr(crash));
  }

  public void reportCrashKotlinImplementation(SWIGTYPE_p_dittoffi_panic crash) {
    dittoffiJNI.CrashReporterFfi_reportCrashKotlinImplementation(swigCPtr, this, SWIGTYPE_p_dittoffi_panic.getCPtr(crash));
  }

  public void overrideCrashReporter(SWIGTYPE_p_CDitto ditto) {
    // Subclasses are routed to the SwigExplicit entry, so the native base method runs instead of
    // calling back into a Java override.
    if (getClass() == CrashReporterFfi.class) dittoffiJNI.CrashReporterFfi_overrideCrashReporter(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto)); else dittoffiJNI.CrashReporterFfi_overrideCrashReporterSwigExplicitCrashReporterFfi(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public CrashReporterFfi() {
    this(dittoffiJNI.new_CrashReporterFfi(), true);
    // The director is linked right after allocation, so native calls on the reporter can reach
    // this Java object.
    dittoffiJNI.CrashReporterFfi_director_connect(this, swigCPtr, true, true);
  }

}
