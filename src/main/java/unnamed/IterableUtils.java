/*
 * A helper that sizes lists built from any iterable without walking it.
 */
package unnamed;

import java.util.Collection;

public abstract class IterableUtils {

    /** A capacity for a list built from the iterable: its size when known, else 10. */
    public static int sizeHint(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
