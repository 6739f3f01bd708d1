/*
 * Holds four int values as an immutable value object. They are fixed at construction and read
 * through getters. Two instances are equal exactly when all four values match, and hashCode and
 * toString agree with that.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeWordUi: 4 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class WordUi {
    private final int startMs;
    private final int endMs;
    private final int charStart;
    private final int charEnd;

    /**
     * The marker argument is never stored or read; only the four ints shape the object.
     */
    public WordUi(
            int startMs,
            int endMs,
            int charStart,
            int charEnd,
            ConstructorMarker constructorMarker) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.charStart = charStart;
        this.charEnd = charEnd;
    }

    public final int getStartMs() {
        return this.startMs;
    }

    public final int getEndMs() {
        return this.endMs;
    }

    public final int getCharStart() {
        return this.charStart;
    }

    public final int getCharEnd() {
        return this.charEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordUi)) {
            return false;
        }
        WordUi that = (WordUi) other;
        return this.startMs == that.startMs
                && this.endMs == that.endMs
                && this.charStart == that.charStart
                && this.charEnd == that.charEnd;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with the usual multiplier of 31, so equal objects hash
        // alike; Integer.hashCode of an int is the int itself.
        int result = Integer.hashCode(this.startMs);
        result = result * 31 + Integer.hashCode(this.endMs);
        result = result * 31 + Integer.hashCode(this.charStart);
        result = result * 31 + Integer.hashCode(this.charEnd);
        return result;
    }

    @Override
    public final String toString() {
        // Each field prints as unsigned, so a stored -1 shows as 4294967295. equals and hashCode
        // still compare the signed values.
        return "WordUi(startMs=" + Integer.toUnsignedString(this.startMs)
                + ", endMs=" + Integer.toUnsignedString(this.endMs)
                + ", charStart=" + Integer.toUnsignedString(this.charStart)
                + ", charEnd=" + Integer.toUnsignedString(this.charEnd)
                + ")";
    }
}
