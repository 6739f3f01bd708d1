package unnamed;

/**
 * A boxed unsigned long id (talkgroups, sites, cells); equal when the values are equal.
 */
public final class ULongValue {

    public final long value;

    public ULongValue(long value) {
        this.value = value;
    }

    /**
     * True when {@code id} is the value of a non-null {@code cellId}.
     */
    public static boolean matches(long id, ULongValue cellId) {
        return cellId != null && cellId.value == id;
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
