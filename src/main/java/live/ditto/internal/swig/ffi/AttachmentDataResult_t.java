/*
 * Wraps a native result struct, reached through a raw address, that holds a status byte and a
 * byte-slice data field; every getter and setter forwards that address plus this wrapper to a
 * dittoffiJNI call. The swigCMemOwn flag decides whether delete frees the native struct, and
 * delete clears the address, so a dead wrapper reports isAlive false.
 */
package live.ditto.internal.swig.ffi;

public class AttachmentDataResult_t {
    /**
     * Native address of the struct; 0 means none or already deleted.
     */
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public AttachmentDataResult_t(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * A null wrapper maps to address 0, so callers can pass null straight through to native code.
     */
    public static long getCPtr(AttachmentDataResult_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected static long swigRelease(AttachmentDataResult_t obj) {
        // Clears ownership before delete, so delete only zeroes the field and does not free the
        // struct; the caller gets the address and with it the duty to free it.
        long ptr = 0L;
        if (obj != null) {
            if (!obj.swigCMemOwn) {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }

            ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        }

        return ptr;
    }

    public boolean isAlive() {
        return this.swigCPtr != 0L;
    }

    @SuppressWarnings({"deprecation", "removal"})
    protected void finalize() {
        this.delete();
    }

    /**
     * Synchronized so an explicit delete and finalize cannot both free the struct; the zeroed
     * address makes a second call do nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                dittoffiJNI.delete_AttachmentDataResult_t(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void setStatus(byte value) {
        dittoffiJNI.AttachmentDataResult_t_status_set(this.swigCPtr, this, value);
    }

    public byte getStatus() {
        return dittoffiJNI.AttachmentDataResult_t_status_get(this.swigCPtr, this);
    }

    public void setData(slice_boxed_uint8_t value) {
        dittoffiJNI.AttachmentDataResult_t_data_set(this.swigCPtr, this, slice_boxed_uint8_t.getCPtr(value), value);
    }

    public slice_boxed_uint8_t getData() {
        long cPtr = dittoffiJNI.AttachmentDataResult_t_data_get(this.swigCPtr, this);
        // The returned wrapper is built with ownership false, so deleting it never frees the
        // slice; an address of 0 yields null.
        return cPtr == 0L ? null : new slice_boxed_uint8_t(cPtr, false);
    }

    public AttachmentDataResult_t() {
        this(dittoffiJNI.new_AttachmentDataResult_t(), true);
    }
}
