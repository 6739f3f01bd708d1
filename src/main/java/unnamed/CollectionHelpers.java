/*
 * Null-safe emptiness test: a null collection counts as empty.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionHelpers {

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
