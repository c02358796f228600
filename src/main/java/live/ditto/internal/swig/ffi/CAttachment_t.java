/*
 * Java handle for a native attachment record with three fields: an id byte slice, a length and an
 * opaque handle pointer. Getters for pointer-valued fields wrap the native address without
 * ownership and return null for 0. The record itself is freed only by an owning instance's delete
 * or finalize.
 */
package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

public class CAttachment_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CAttachment_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CAttachment_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(CAttachment_t obj) {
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
        dittoffiJNI.delete_CAttachment_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both the slice's address and the slice object are passed, which keeps the Java slice reachable
   * until the native setter returns. A null slice sends address 0.
   */
  public void setId(slice_boxed_uint8_t value) {
    dittoffiJNI.CAttachment_t_id_set(swigCPtr, this, slice_boxed_uint8_t.getCPtr(value), value);
  }

  public slice_boxed_uint8_t getId() {
    long cPtr = dittoffiJNI.CAttachment_t_id_get(swigCPtr, this);
    return (cPtr == 0) ? null : new slice_boxed_uint8_t(cPtr, false);
  }

  /**
   * The length crosses as a BigInteger rather than a long, in both directions.
   */
  public void setLen(BigInteger value) {
    dittoffiJNI.CAttachment_t_len_set(swigCPtr, this, value);
  }

  public BigInteger getLen() {
    return dittoffiJNI.CAttachment_t_len_get(swigCPtr, this);
  }

  public void setHandle(SWIGTYPE_p_AttachmentHandle value) {
    dittoffiJNI.CAttachment_t_handle_set(swigCPtr, this, SWIGTYPE_p_AttachmentHandle.getCPtr(value));
  }

  public SWIGTYPE_p_AttachmentHandle getHandle() {
    long cPtr = dittoffiJNI.CAttachment_t_handle_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_AttachmentHandle(cPtr, false);
  }

  public CAttachment_t() {
    this(dittoffiJNI.new_CAttachment_t(), true);
  }

}
