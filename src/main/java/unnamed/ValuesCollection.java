/*
 * A live Collection view of an IndexedMap's values. Reads, removals and clear go straight to the
 * backing map, which is addressed by index through indexOfValue, valueAt and removeAt. Adding
 * throws UnsupportedOperationException. Iteration uses IndexedMapIterator in mode 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection implements Collection {

    public final IndexedMap backing;

    public ValuesCollection(IndexedMap map) {
        this.backing = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A value is found when indexOfValue returns a non-negative index, so the map's lookup
        // decides equality.
        return this.backing.indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first element not found; an empty argument gives true.
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedMapIterator(this.backing, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes only the one entry at the index that indexOfValue returns, so a value held under
        // two keys needs two calls.
        int index = this.backing.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        this.backing.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int count = this.backing.size;
        boolean changed = false;
        for (int i = 0; i < count; i++) {
            if (collection.contains(this.backing.valueAt(i))) {
                this.backing.removeAt(i);
                // After removeAt, i and count both step back, so position i is read again and the
                // loop bound follows the smaller size. For example, in a map of size 3 with a
                // match at 0, the next pass reads index 0 of a size-2 map.
                i--;
                count--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int count = this.backing.size;
        boolean changed = false;
        for (int i = 0; i < count; i++) {
            // Steps the same way as removeAll, but with the test inverted, dropping values not in
            // the argument.
            if (!collection.contains(this.backing.valueAt(i))) {
                this.backing.removeAt(i);
                i--;
                count--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray() {
        int size = this.backing.size;
        Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = this.backing.valueAt(index);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = this.backing.size;
        if (array.length < size) {
            // When the given array is too small, a new array of its component type and the exact
            // size replaces it.
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = this.backing.valueAt(index);
        }
        if (array.length > size) {
            // When there is spare room, the slot just after the last value is set to null. For
            // example, length 5 with 3 values clears index 3.
            array[size] = null;
        }
        return array;
    }
}
