/*
 * Where a running replay stands: the entry id, elapsed and total milliseconds, and whether it is
 * paused. Equality and hashing cover all four values.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeHistoryPosition: 4 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class HistoryPosition {
    private final String id;
    /**
     * elapsedMs and totalMs are raw counts. Nothing here keeps elapsedMs at or below totalMs, or
     * either of them non-negative.
     */
    private final long elapsedMs;
    private final long totalMs;
    private final boolean paused;

    /**
     * The ConstructorMarker is ignored, and the values are stored without checks.
     */
    public HistoryPosition(
            String id,
            long elapsedMs,
            long totalMs,
            boolean paused,
            ConstructorMarker constructorMarker) {
        this.id = id;
        this.elapsedMs = elapsedMs;
        this.totalMs = totalMs;
        this.paused = paused;
    }

    public final String getId() {
        return this.id;
    }

    public final long getElapsedMs() {
        return this.elapsedMs;
    }

    public final long getTotalMs() {
        return this.totalMs;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryPosition)) {
            return false;
        }
        HistoryPosition that = (HistoryPosition) other;
        return Objects.equals(this.id, that.id)
                && this.elapsedMs == that.elapsedMs
                && this.totalMs == that.totalMs
                && this.paused == that.paused;
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.id);
        // Long.hashCode folds the two 32-bit halves with XOR, so elapsedMs 1500 contributes 1500
        // before the next multiply by 31.
        result = result * 31 + Long.hashCode(this.elapsedMs);
        result = result * 31 + Long.hashCode(this.totalMs);
        result = result * 31 + Boolean.hashCode(this.paused);
        return result;
    }

    @Override
    public final String toString() {
        // Both durations print unsigned, so -1 appears as 18446744073709551615 rather than -1.
        return "HistoryPosition(id=" + this.id
                + ", elapsedMs=" + Long.toUnsignedString(this.elapsedMs)
                + ", totalMs=" + Long.toUnsignedString(this.totalMs)
                + ", paused=" + this.paused
                + ")";
    }
}
