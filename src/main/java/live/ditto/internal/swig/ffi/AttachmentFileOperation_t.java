/*
 * Mirrors a native enum as a fixed set of constants, each holding a name and an int value. COPY
 * takes its value from native code, and MOVE, built without an explicit value, takes the next
 * number through the shared swigNext counter. swigToEnum maps an int back to its constant.
 */
package live.ditto.internal.swig.ffi;

public final class AttachmentFileOperation_t {
    public static final AttachmentFileOperation_t ATTACHMENT_FILE_OPERATION_COPY;
    public static final AttachmentFileOperation_t ATTACHMENT_FILE_OPERATION_MOVE;
    private static AttachmentFileOperation_t[] swigValues;
    private static int swigNext;
    private final String swigName;
    private final int swigValue;

    public final int swigValue() {
        return this.swigValue;
    }

    public String toString() {
        return this.swigName;
    }

    public static AttachmentFileOperation_t swigToEnum(int swigValue) {
        // Fast path for when the values equal their array indexes; otherwise it scans every
        // constant and throws IllegalArgumentException if none matches.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        } else {
            for(int i = 0; i < swigValues.length; ++i) {
                if (swigValues[i].swigValue == swigValue) {
                    return swigValues[i];
                }
            }

            throw new IllegalArgumentException("No enum " + AttachmentFileOperation_t.class + " with value " + swigValue);
        }
    }

    private AttachmentFileOperation_t(String swigName) {
        this.swigName = swigName;
        // Takes the current counter and advances it, so a constant that follows one with an
        // explicit value gets that value plus one.
        this.swigValue = swigNext++;
    }

    private AttachmentFileOperation_t(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        // Makes the next implicitly numbered constant follow this one.
        swigNext = swigValue + 1;
    }

    private AttachmentFileOperation_t(String swigName, AttachmentFileOperation_t swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    static {
        ATTACHMENT_FILE_OPERATION_COPY = new AttachmentFileOperation_t("ATTACHMENT_FILE_OPERATION_COPY", dittoffiJNI.ATTACHMENT_FILE_OPERATION_COPY_get());
        // Must run after COPY: if COPY is 0, swigNext is 1 and MOVE becomes 1, so swigToEnum(1)
        // finds it by index.
        ATTACHMENT_FILE_OPERATION_MOVE = new AttachmentFileOperation_t("ATTACHMENT_FILE_OPERATION_MOVE");
        swigValues = new AttachmentFileOperation_t[]{ATTACHMENT_FILE_OPERATION_COPY, ATTACHMENT_FILE_OPERATION_MOVE};
        // Resets the counter once every constant is built.
        swigNext = 0;
    }
}
