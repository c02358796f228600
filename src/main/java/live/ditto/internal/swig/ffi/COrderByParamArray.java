/*
 * Java handle for a native array of COrderByParam_t elements, created with a fixed element count.
 * Elements are read and written by index through dittoffiJNI. cast and frompointer convert between
 * the array and a pointer to its first element without transferring ownership.
 */
package live.ditto.internal.swig.ffi;

public class COrderByParamArray {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public COrderByParamArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(COrderByParamArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(COrderByParamArray obj) {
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
  public boolean isAlive() {
    return (swigCPtr != 0);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_COrderByParamArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates nelements native entries and owns them. The Java side keeps no length, so every
   * index passed later must stay below nelements.
   */
  public COrderByParamArray(long nelements) {
    this(dittoffiJNI.new_COrderByParamArray(nelements), true);
  }

  /**
   * The returned element wrapper is marked as owning, so its own delete or finalize frees the
   * native object that this call hands back.
   */
  public COrderByParam_t getitem(long index) {
    return new COrderByParam_t(dittoffiJNI.COrderByParamArray_getitem(swigCPtr, this, index), true);
  }

  public void setitem(long index, COrderByParam_t value) {
    dittoffiJNI.COrderByParamArray_setitem(swigCPtr, this, index, COrderByParam_t.getCPtr(value), value);
  }

  public COrderByParam_t cast() {
    long cPtr = dittoffiJNI.COrderByParamArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new COrderByParam_t(cPtr, false);
  }

  /**
   * A null argument sends address 0 and comes back as null when the native side returns 0.
   */
  public static COrderByParamArray frompointer(COrderByParam_t t) {
    long cPtr = dittoffiJNI.COrderByParamArray_frompointer(COrderByParam_t.getCPtr(t), t);
    return (cPtr == 0) ? null : new COrderByParamArray(cPtr, false);
  }

}
