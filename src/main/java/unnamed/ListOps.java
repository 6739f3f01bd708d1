/*
 * Adds an iterable's elements to a collection and reports whether it changed, handing a source
 * that is itself a collection to the collection's own addAll.
 */
package unnamed;

import java.util.Collection;

public abstract class ListOps {

    /** Adds every element of the iterable; true when the collection changed. */
    public static boolean addAll(Collection collection, Iterable elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }
}
