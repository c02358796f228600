/*
 * Java peer of a native attachment observer that can call back into Java: the no-argument
 * constructor creates the native object and then connects it to this instance, so native code can
 * dispatch the three event handlers to a Java subclass. The static invoke methods fire a handler
 * from an opaque user pointer. Ownership can move between the two sides, and delete frees this
 * object's native part before the base class cleans up its own.
 */
package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

public class AttachmentObserverRust extends Retainable {
    /**
     * Address of this type's native object, held apart from the base-class address that the
     * superclass receives.
     */
    private transient long swigCPtr;

    protected AttachmentObserverRust(long cPtr, boolean cMemoryOwn) {
        // The base class is given the address converted to its own type, while this class keeps
        // the original.
        super(dittoffiJNI.AttachmentObserverRust_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(AttachmentObserverRust obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected static long swigRelease(AttachmentObserverRust obj) {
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

    protected void finalize() {
        this.delete();
    }

    /**
     * Frees this native object only when owned, zeroes the address, then always runs the
     * base-class delete.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                dittoffiJNI.delete_AttachmentObserverRust(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Drops ownership before deleting, so the native object is not freed here and only the Java
     * side lets go of it.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        this.delete();
    }

    /**
     * Changes the Java flag and tells native code, so the two sides agree on who frees the object.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        dittoffiJNI.AttachmentObserverRust_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        dittoffiJNI.AttachmentObserverRust_change_ownership(this, this.swigCPtr, true);
    }

    public void completedEventHandler(SWIGTYPE_p_AttachmentHandle handle) {
        dittoffiJNI.AttachmentObserverRust_completedEventHandler(this.swigCPtr, this, SWIGTYPE_p_AttachmentHandle.getCPtr(handle));
    }

    public void progressEventHandler(BigInteger downloadedBytes, BigInteger totalBytes) {
        dittoffiJNI.AttachmentObserverRust_progressEventHandler(this.swigCPtr, this, downloadedBytes, totalBytes);
    }

    public void deletedEventHandler() {
        dittoffiJNI.AttachmentObserverRust_deletedEventHandler(this.swigCPtr, this);
    }

    public static void invokeCompletedEventHandler(SWIGTYPE_p_void user, SWIGTYPE_p_AttachmentHandle handle) {
        dittoffiJNI.AttachmentObserverRust_invokeCompletedEventHandler(SWIGTYPE_p_void.getCPtr(user), SWIGTYPE_p_AttachmentHandle.getCPtr(handle));
    }

    public static void invokeProgressEventHandler(SWIGTYPE_p_void user, BigInteger downloadedBytes, BigInteger totalBytes) {
        dittoffiJNI.AttachmentObserverRust_invokeProgressEventHandler(SWIGTYPE_p_void.getCPtr(user), downloadedBytes, totalBytes);
    }

    public static void invokeDeletedEventHandler(SWIGTYPE_p_void user) {
        dittoffiJNI.AttachmentObserverRust_invokeDeletedEventHandler(SWIGTYPE_p_void.getCPtr(user));
    }

    public CancelTokenResult_t resolve_attachment(SWIGTYPE_p_CDitto ditto, byte[] options) {
        // A subclass calls the explicit variant, which runs the native base behaviour instead of
        // dispatching back to the Java override; the result is wrapped as owned, so deleting it
        // frees the native token.
        return new CancelTokenResult_t(this.getClass() == AttachmentObserverRust.class ? dittoffiJNI.AttachmentObserverRust_resolve_attachment(this.swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), options) : dittoffiJNI.AttachmentObserverRust_resolve_attachmentSwigExplicitAttachmentObserverRust(this.swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto), options), true);
    }

    public AttachmentObserverRust() {
        this(dittoffiJNI.new_AttachmentObserverRust(), true);
        // Connecting must follow creation, since it needs the native address; afterwards native
        // events reach this Java object.
        dittoffiJNI.AttachmentObserverRust_director_connect(this, this.swigCPtr, true, true);
    }
}
