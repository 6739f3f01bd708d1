/*
 * One shared list of size zero; AbstractList makes add and set throw, and get always fails.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty read-only list.
 */
public final class EmptyList extends AbstractList implements RandomAccess {

    public static final EmptyList instance = new EmptyList();

    private EmptyList() {
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        ErrorReporter.indexError("index: ", index, ", size: ", 0);
        // Never reached, because indexError always throws.
        return null;
    }
}
