/*
 * Wraps a native record that pairs a status code with the address of an identity config. The
 * accessors pass swigCPtr to dittoffiJNI. Ownership follows one rule: delete frees the record only
 * when swigCMemOwn is true, then sets swigCPtr to 0.
 */
package live.ditto.internal.swig.ffi;

public class IdentityConfigResult_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public IdentityConfigResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IdentityConfigResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(IdentityConfigResult_t obj) {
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

  public boolean isAlive() {
    return swigCPtr != 0;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and safe to call more than once: a second call, or one from finalize, finds
   * swigCPtr already 0 and does nothing. A wrapper that does not own its record only forgets the
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_IdentityConfigResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatus_code(int value) {
    dittoffiJNI.IdentityConfigResult_t_status_code_set(swigCPtr, this, value);
  }

  public int getStatus_code() {
    return dittoffiJNI.IdentityConfigResult_t_status_code_get(swigCPtr, this);
  }

  /**
   * Stores only the address that SWIGTYPE_p_CIdentityConfig.getCPtr returns for value. The Java
   * object passed in is not kept.
   */
  public void setIdentity_config(SWIGTYPE_p_CIdentityConfig value) {
    dittoffiJNI.IdentityConfigResult_t_identity_config_set(swigCPtr, this, SWIGTYPE_p_CIdentityConfig.getCPtr(value));
  }

  /**
   * An address of 0 gives null. Otherwise each call builds a new wrapper, so two calls return
   * distinct objects for the same native config.
   */
  public SWIGTYPE_p_CIdentityConfig getIdentity_config() {
    long cPtr = dittoffiJNI.IdentityConfigResult_t_identity_config_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CIdentityConfig(cPtr, false);
  }

  public IdentityConfigResult_t() {
    this(dittoffiJNI.new_IdentityConfigResult_t(), true);
  }

}
