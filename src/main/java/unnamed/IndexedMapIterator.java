/*
 * Reads the map's live arrays by position, from 0 up to the current size; the iterator holds the
 * map itself, so a removal during a walk shifts entries under it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an IndexedMap by index. Kind 1 yields the values.
 */
public final class IndexedMapIterator implements Iterator {

    public final IndexedMap map;
    public final byte kind;
    public int index;

    public IndexedMapIterator(IndexedMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Only kind 1 is handled; next throws for any other kind.
        switch (this.kind) {
            case 1:
                // Reads the current slot, then advances the index.
                return this.map.valueAt(this.index++);
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }
}
