/*
 * A shared set with no elements, iterated with the platform's empty iterator; AbstractSet makes
 * add throw.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty read-only set.
 */
public final class EmptySet extends AbstractSet {

    public static final EmptySet instance = new EmptySet();

    private EmptySet() {
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }
}
