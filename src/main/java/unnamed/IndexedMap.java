/*
 * An insertion-ordered key-value store for a handful of entries. Keys and values share one index,
 * so every operation keeps the two arrays in step. size counts the used slots, and operations
 * clear freed slots to null.
 */
package unnamed;

import java.util.Arrays;

/**
 * A small map kept in two parallel arrays, in insertion order; lookups scan. Removing an entry
 * shifts the later ones down by one.
 */
public final class IndexedMap {

    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    /** Replaces the value of an equal key, else appends the entry. */
    public final void put(Object key, Object value) {
        for (int i = 0; i < this.size; i++) {
            // Keys are compared with ValueUtils.areEqual, so a repeated key overwrites its value
            // in place and keeps its position.
            if (ValueUtils.areEqual(this.keys[i], key)) {
                this.values[i] = value;
                return;
            }
        }
        // When full, both arrays double in size: the fifth put into the initial 4 slots copies
        // both arrays to length 8.
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
    }

    public final Object valueAt(int index) {
        return this.values[index];
    }

    /** The index of the first equal value, or -1. */
    public final int indexOfValue(Object value) {
        for (int i = 0; i < this.size; i++) {
            if (ValueUtils.areEqual(this.values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public final void removeAt(int index) {
        // The entries after index move down one. For example, removing index 1 of 4 copies 2
        // entries (indices 2 and 3 to 1 and 2) and then nulls the freed last slot.
        int tail = this.size - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, tail);
        System.arraycopy(this.values, index + 1, this.values, index, tail);
        this.size--;
        this.keys[this.size] = null;
        this.values[this.size] = null;
    }

    public final void clear() {
        Arrays.fill(this.keys, 0, this.size, null);
        Arrays.fill(this.values, 0, this.size, null);
        this.size = 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }
}
