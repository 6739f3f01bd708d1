/*
 * A read-only list over an array of enum entries that finds each entry through its ordinal instead
 * of scanning. contains, indexOf and lastIndexOf check the slot at the entry's ordinal by
 * identity. They therefore rely on the array holding each constant at its own ordinal.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends ReadOnlyList implements EnumEntryList, RandomAccess, Serializable {

    public final Enum[] values;

    public EnumList(Enum[] enumEntries) {
        enumEntries.getClass();
        this.values = enumEntries;
    }

    @Override
    public final int count() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        // An entry from another enum, or one whose ordinal falls past the array, fails this
        // identity check and gives false.
        return ArrayHelpers.getOrNull(entry.ordinal(), this.values) == entry;
    }

    @Override
    public final Object get(int i) {

        int length = this.values.length;
        if (i < 0 || i >= length) {
            // An index outside 0..size-1 is passed to ErrorReporter.indexError along with the
            // size; null is returned if that call comes back.
            ErrorReporter.indexError("index: ", i, ", size: ", length);
            return null;
        }
        return this.values[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        return ArrayHelpers.getOrNull(ordinal, this.values) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        // Gives the same result as indexOf, because an entry can sit only at its own ordinal.
        return ArrayHelpers.getOrNull(ordinal, this.values) == entry ? ordinal : -1;
    }
}
