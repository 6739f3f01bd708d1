/*
 * Wraps one byte with value equality; toString shows it unsigned.
 */
package unnamed;

/**
 * A boxed unsigned byte; read it with {@code value & 0xff}.
 */
public final class ByteValue {

    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteValue && ((ByteValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        // Hashes the signed byte, so 0xff hashes to -1 while toString shows 255; equals compares
        // the same byte, so the two agree.
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 0xff);
    }
}
