/*
 * Snapshot of history storage usage: two flags (enabled and writing), a day count, entry and byte
 * counts, and two ULongValue fields (oldestMs and ringBytes). All seven values are stored as
 * given, and all take part in equals, hashCode and toString in declaration order.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeHistoryUsageUi: 7 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class HistoryUsageUi {
    private final boolean enabled;
    /**
     * days is an int but toString prints it unsigned. entries and bytes likewise print as unsigned
     * 64-bit values.
     */
    private final int days;
    private final long entries;
    private final long bytes;
    /**
     * oldestMs and ringBytes are objects, so they can hold null; equals and hashCode route them
     * through Objects.
     */
    private final ULongValue oldestMs;
    private final boolean writing;
    private final ULongValue ringBytes;

    public HistoryUsageUi(
            boolean enabled,
            int days,
            long entries,
            long bytes,
            ULongValue oldestMs,
            boolean writing,
            ULongValue ringBytes,
            ConstructorMarker constructorMarker) {
        // No field is checked: enabled false with non-zero entries, for instance, is stored as is.
        this.enabled = enabled;
        this.days = days;
        this.entries = entries;
        this.bytes = bytes;
        this.oldestMs = oldestMs;
        this.writing = writing;
        this.ringBytes = ringBytes;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final int getDays() {
        return this.days;
    }

    public final long getEntries() {
        return this.entries;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final ULongValue getOldestMs() {
        return this.oldestMs;
    }

    public final boolean getWriting() {
        return this.writing;
    }

    public final ULongValue getRingBytes() {
        return this.ringBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryUsageUi)) {
            return false;
        }
        HistoryUsageUi that = (HistoryUsageUi) other;
        // Primitives compare with ==, and evaluation stops at the first mismatch in declaration
        // order.
        return this.enabled == that.enabled
                && this.days == that.days
                && this.entries == that.entries
                && this.bytes == that.bytes
                && Objects.equals(this.oldestMs, that.oldestMs)
                && this.writing == that.writing
                && Objects.equals(this.ringBytes, that.ringBytes);
    }

    @Override
    public final int hashCode() {
        // Start from 1231 when enabled and 1237 when not, then multiply by 31 and add each later
        // field's hash. For example, enabled true and days 30 give 1231*31+30 = 38191 before
        // entries is folded in.
        int result = Boolean.hashCode(this.enabled);
        result = result * 31 + Integer.hashCode(this.days);
        result = result * 31 + Long.hashCode(this.entries);
        result = result * 31 + Long.hashCode(this.bytes);
        result = result * 31 + Objects.hashCode(this.oldestMs);
        result = result * 31 + Boolean.hashCode(this.writing);
        result = result * 31 + Objects.hashCode(this.ringBytes);
        return result;
    }

    @Override
    public final String toString() {
        // days -1 would print as 4294967295. oldestMs and ringBytes print through their own
        // toString, or as null.
        return "HistoryUsageUi(enabled=" + this.enabled
                + ", days=" + Integer.toUnsignedString(this.days)
                + ", entries=" + Long.toUnsignedString(this.entries)
                + ", bytes=" + Long.toUnsignedString(this.bytes)
                + ", oldestMs=" + this.oldestMs
                + ", writing=" + this.writing
                + ", ringBytes=" + this.ringBytes
                + ")";
    }
}
