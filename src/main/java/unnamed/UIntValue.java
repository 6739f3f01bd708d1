/*
 * Immutable box; equality and hash use the raw bits, and toString prints them unsigned, so the
 * value -1 prints 4294967295.
 */
package unnamed;

/**
 * A boxed unsigned int; read it with {@code Integer.toUnsignedLong(value)}.
 */
public final class UIntValue {

    public final int value;

    public UIntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UIntValue && ((UIntValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toUnsignedString(this.value);
    }
}
