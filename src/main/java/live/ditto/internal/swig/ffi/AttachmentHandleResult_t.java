/*
 * Wraps a native result struct that holds an int status code and a pointer to an attachment
 * handle, reached through dittoffiJNI calls on the stored address. Ownership decides whether
 * delete frees the struct, and delete clears the address so later isAlive checks return false.
 */
package live.ditto.internal.swig.ffi;

public class AttachmentHandleResult_t {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public AttachmentHandleResult_t(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(AttachmentHandleResult_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Gives up ownership before delete so the struct is not freed, then returns its address to the
     * caller, who must now free it; throws if this wrapper never owned it.
     */
    protected static long swigRelease(AttachmentHandleResult_t obj) {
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

    protected void finalize() {
        this.delete();
    }

    /**
     * Frees the struct only when owned, then zeroes the address so a repeat call or finalize does
     * nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                dittoffiJNI.delete_AttachmentHandleResult_t(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void setStatus_code(int value) {
        dittoffiJNI.AttachmentHandleResult_t_status_code_set(this.swigCPtr, this, value);
    }

    public int getStatus_code() {
        return dittoffiJNI.AttachmentHandleResult_t_status_code_get(this.swigCPtr, this);
    }

    public void setHandle(SWIGTYPE_p_AttachmentHandle value) {
        // Only the handle's address is passed, so the handle wrapper itself is not kept by this
        // struct.
        dittoffiJNI.AttachmentHandleResult_t_handle_set(this.swigCPtr, this, SWIGTYPE_p_AttachmentHandle.getCPtr(value));
    }

    public SWIGTYPE_p_AttachmentHandle getHandle() {
        long cPtr = dittoffiJNI.AttachmentHandleResult_t_handle_get(this.swigCPtr, this);
        // The handle wrapper does not own the native handle; address 0 yields null.
        return cPtr == 0L ? null : new SWIGTYPE_p_AttachmentHandle(cPtr, false);
    }

    public AttachmentHandleResult_t() {
        this(dittoffiJNI.new_AttachmentHandleResult_t(), true);
    }
}
