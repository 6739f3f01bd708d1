/*
 * An immutable snapshot of media counters from the native core, kept in the order they arrive on
 * the wire. Eleven of the fields are unsigned 64-bit counts or durations held in signed longs.
 * rxLevelDbfs is the one optional, signed field. equals compares every field, so two snapshots
 * match only when all twelve values are identical. toString prints the unsigned fields with
 * Long.toUnsignedString so they never show as negative.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeMediaStats: 12 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class MediaStats {
    private final long primary;
    private final long red;
    private final long lbrr;
    private final long fec;
    private final long repaired;
    private final long concealed;
    private final long lost;
    private final long late;
    private final long expanded;
    private final long compressed;
    private final long jitterTargetMs;
    /**
     * The only boxed field, so it is the only one that can be null. It is signed and is printed as
     * is, unlike the counters above.
     */
    private final Integer rxLevelDbfs;

    /**
     * The marker argument is never read; the twelve values follow the wire order.
     */
    public MediaStats(
            long primary,
            long red,
            long lbrr,
            long fec,
            long repaired,
            long concealed,
            long lost,
            long late,
            long expanded,
            long compressed,
            long jitterTargetMs,
            Integer rxLevelDbfs,
            ConstructorMarker constructorMarker) {
        // Plain stores with no range checks, so a counter at or above 2^63 arrives here as a
        // negative long.
        this.primary = primary;
        this.red = red;
        this.lbrr = lbrr;
        this.fec = fec;
        this.repaired = repaired;
        this.concealed = concealed;
        this.lost = lost;
        this.late = late;
        this.expanded = expanded;
        this.compressed = compressed;
        this.jitterTargetMs = jitterTargetMs;
        this.rxLevelDbfs = rxLevelDbfs;
    }

    public final long getPrimary() {
        return this.primary;
    }

    public final long getRed() {
        return this.red;
    }

    public final long getLbrr() {
        return this.lbrr;
    }

    public final long getFec() {
        return this.fec;
    }

    public final long getRepaired() {
        return this.repaired;
    }

    public final long getConcealed() {
        return this.concealed;
    }

    public final long getLost() {
        return this.lost;
    }

    public final long getLate() {
        return this.late;
    }

    public final long getExpanded() {
        return this.expanded;
    }

    public final long getCompressed() {
        return this.compressed;
    }

    public final long getJitterTargetMs() {
        return this.jitterTargetMs;
    }

    public final Integer getRxLevelDbfs() {
        return this.rxLevelDbfs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaStats)) {
            return false;
        }
        MediaStats that = (MediaStats) other;
        // == on longs compares bits, so the signed or unsigned reading of a counter does not
        // affect equality; rxLevelDbfs goes through Objects.equals to allow null.
        return this.primary == that.primary
                && this.red == that.red
                && this.lbrr == that.lbrr
                && this.fec == that.fec
                && this.repaired == that.repaired
                && this.concealed == that.concealed
                && this.lost == that.lost
                && this.late == that.late
                && this.expanded == that.expanded
                && this.compressed == that.compressed
                && this.jitterTargetMs == that.jitterTargetMs
                && Objects.equals(this.rxLevelDbfs, that.rxLevelDbfs);
    }

    @Override
    public final int hashCode() {
        // Folds the twelve fields in declaration order with a multiplier of 31, and int overflow
        // wraps. Long.hashCode XORs the high and low halves, so 1L<<32 and 1L both hash to 1.
        int result = Long.hashCode(this.primary);
        result = result * 31 + Long.hashCode(this.red);
        result = result * 31 + Long.hashCode(this.lbrr);
        result = result * 31 + Long.hashCode(this.fec);
        result = result * 31 + Long.hashCode(this.repaired);
        result = result * 31 + Long.hashCode(this.concealed);
        result = result * 31 + Long.hashCode(this.lost);
        result = result * 31 + Long.hashCode(this.late);
        result = result * 31 + Long.hashCode(this.expanded);
        result = result * 31 + Long.hashCode(this.compressed);
        result = result * 31 + Long.hashCode(this.jitterTargetMs);
        result = result * 31 + Objects.hashCode(this.rxLevelDbfs);
        return result;
    }

    @Override
    public final String toString() {
        // A counter holding -1L prints as 18446744073709551615. rxLevelDbfs uses plain
        // concatenation and so prints as "null" when absent.
        return "MediaStats(primary=" + Long.toUnsignedString(this.primary)
                + ", red=" + Long.toUnsignedString(this.red)
                + ", lbrr=" + Long.toUnsignedString(this.lbrr)
                + ", fec=" + Long.toUnsignedString(this.fec)
                + ", repaired=" + Long.toUnsignedString(this.repaired)
                + ", concealed=" + Long.toUnsignedString(this.concealed)
                + ", lost=" + Long.toUnsignedString(this.lost)
                + ", late=" + Long.toUnsignedString(this.late)
                + ", expanded=" + Long.toUnsignedString(this.expanded)
                + ", compressed=" + Long.toUnsignedString(this.compressed)
                + ", jitterTargetMs=" + Long.toUnsignedString(this.jitterTargetMs)
                + ", rxLevelDbfs=" + this.rxLevelDbfs
                + ")";
    }
}
