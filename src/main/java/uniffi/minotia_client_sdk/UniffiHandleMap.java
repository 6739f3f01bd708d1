/*
 * Keeps Java objects reachable by a numeric handle: insert stores an object under the next odd
 * handle and remove takes it out, failing on a handle not present.
 */
package uniffi.minotia_client_sdk;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Java objects handed to the native side, by handle. Handles are odd (1, 3, 5, ...), so they never
 * clash with native handles, which are even; the converters test the low bit.
 */
public final class UniffiHandleMap<T> {
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong(1L);

    public final long insert(T obj) {
        // Returns 1, then 3, then 5; adding 2 keeps the low bit set even if the counter wraps past
        // Long.MAX_VALUE.
        long handle = this.counter.getAndAdd(2L);
        // ConcurrentHashMap rejects null values with NullPointerException, so null cannot be
        // inserted.
        this.map.put(handle, obj);
        return handle;
    }

    public final T remove(long handle) {
        T obj = this.map.remove(handle);
        // A second remove of the same handle, or a handle never issued, lands here and throws.
        if (obj == null) {
            throw new IllegalStateException("UniffiHandleMap.remove: invalid handle " + handle);
        }
        return obj;
    }
}
