/*
 * Subclasses supply count() and get; size() is final, so it can never differ from count().
 */
package unnamed;

import java.util.AbstractList;

/**
 * Base of the app's read-only lists: size() is count(); every change throws.
 */
public abstract class ReadOnlyList extends AbstractList {

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
