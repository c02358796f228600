package live.ditto.internal.ffi;

import java.util.concurrent.ConcurrentHashMap;

/*
 * Internal logic used to manage the lifecycle of FFI resources.
 *
 * In order to guarantee exactly-once `AutoCloseable.close` call,
 * the retain/release logic ensures atomicity:
 *   - retaining increments the counter of the target `AutoCloseable` while
 *     releasing decrements it
 *   - if the target `AutoCloseable` is absent from `FfiResource.counts`:
 *       - this will atomically insert that `AutoCloseable`, leading the insertion
 *         to fail in case of concurrent access and therefore retrier logic
 *   - if the target `AutoCloseable` is present in `FfiResource.counts`:
 *      - it will atomically replace the current counter with an updated one
 *        (resulting of a +1 or -1 update) leading the insertion to fail in
 *        case of a concurrent access and therefore retrier logic
 *      - decrementing to 0 will result in the removal of the entry from
 *        `FfiResource.counts` as well as a call to the `AutoCloseable.close`
 *        method.
 */
public class FfiResource {
    /**
     * Keys are matched by the resource's equals/hashCode, so two resources that compare equal
     * share one count.
     */
    private static final ConcurrentHashMap<AutoCloseable, Integer> counts = new ConcurrentHashMap<>();
    private FfiResource() {}

    public static int retain(AutoCloseable resource) {
        // Loops until the compare-and-set step wins; a concurrent retain or release between get
        // and putIfAbsent/replace makes it fail and retry.
        while (true) {
            Integer currentCount = counts.get(resource);
            if (currentCount == null) {
                var insertionSuccessful = counts.putIfAbsent(resource, 1) == null;
                if (insertionSuccessful) return 1;
            } else {
                var newCount = currentCount + 1;
                var updateSuccessful = counts.replace(resource, currentCount, newCount);
                if (updateSuccessful) return newCount;
            }
        }
    }

    public static int release(AutoCloseable resource) throws Exception {
        while (true) {
            Integer currentCount = counts.get(resource);
            if (currentCount == null) {
                // Releasing a resource that has no entry (never retained, or already released to
                // zero) throws.
                throw new OverReleaseException();
            } else if (currentCount == 1) {
                // Removes only if the count is still 1, so a concurrent retain that raised it to 2
                // makes this fail and retry instead of closing.
                var removed = counts.remove(resource, currentCount);
                if (removed) {
                    // If close throws, the entry is already gone and the exception reaches the
                    // caller.
                    resource.close();
                    return 0;
                }
            } else {
                var newCount = currentCount - 1;
                var updated = counts.replace(resource, currentCount, newCount);
                if (updated) return newCount;
            }
        }
    }
}
