package unnamed;

/**
 * A boxed unsigned long id (talkgroups, sites, cells); equal when the values are equal.
 */
public final class CellId {

    public final long value;

    public CellId(long value) {
        this.value = value;
    }

    /**
     * True when {@code id} is the value of a non-null {@code cellId}.
     */
    public static boolean matches(long id, CellId cellId) {
        return cellId != null && cellId.value == id;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CellId && ((CellId) other).value == this.value;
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
