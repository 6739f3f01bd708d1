/*
 * Immutable pair of unsigned 64-bit millisecond counts, held in signed longs, with value equality
 * and a text form that prints them unsigned.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeLateUi: 2 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class LateUi {
    private final long ageMs;
    private final long startedAtMs;

    /**
     * The marker argument is never read; only the two counts are stored.
     */
    public LateUi(long ageMs, long startedAtMs, ConstructorMarker constructorMarker) {
        this.ageMs = ageMs;
        this.startedAtMs = startedAtMs;
    }

    public final long getAgeMs() {
        return this.ageMs;
    }

    public final long getStartedAtMs() {
        return this.startedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LateUi)) {
            return false;
        }
        LateUi that = (LateUi) other;
        return this.ageMs == that.ageMs
                && this.startedAtMs == that.startedAtMs;
    }

    @Override
    public final int hashCode() {
        // Folds ageMs first and then startedAtMs with a multiplier of 31, so swapping the two
        // values usually changes the hash.
        int result = Long.hashCode(this.ageMs);
        result = result * 31 + Long.hashCode(this.startedAtMs);
        return result;
    }

    @Override
    public final String toString() {
        // Long.toUnsignedString keeps values at or above 2^63 positive: a stored -1L prints as
        // 18446744073709551615, not -1.
        return "LateUi(ageMs=" + Long.toUnsignedString(this.ageMs)
                + ", startedAtMs=" + Long.toUnsignedString(this.startedAtMs)
                + ")";
    }
}
