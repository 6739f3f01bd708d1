/*
 * Immutable box; equals and hashCode agree on the raw value, so it can serve as a key in hash sets
 * and maps, which TalkgroupSet.scanIds relies on.
 */
package unnamed;

/**
 * A boxed unsigned long (talkgroup, site and command ids, version codes); equal when the values are equal.
 */
public final class ULongValue {

    public final long value;

    public ULongValue(long value) {
        this.value = value;
    }

    /**
     * True when {@code id} is the value of a non-null {@code boxed}.
     */
    public static boolean matches(long id, ULongValue boxed) {
        // Lets a raw long be compared with a box that may be null; a null box gives false.
        return boxed != null && boxed.value == id;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ULongValue && ((ULongValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Long.toUnsignedString(this.value);
    }
}
