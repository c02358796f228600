package live.ditto.internal.ffi;

/**
 * Thrown by {@link FfiResource#release} for a resource that holds no retain to release.
 */
public class OverReleaseException extends IllegalStateException {
    public OverReleaseException() {
        super("Released a resource more times than it was retained");
    }
}
