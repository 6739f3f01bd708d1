/*
 * One page of history: an ordered list of entries plus next, both kept as given and compared by
 * value.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.Objects;

/**
 * Record of FfiConverterTypeHistoryPageUi: 2 fields in wire order.
 */
public final class HistoryPageUi {
    /**
     * The list reference is stored and returned as is, so a caller that changes the list also
     * changes this page's equals and hashCode.
     */
    private final List<HistoryEntryUi> entries;
    private final String next;

    public HistoryPageUi(List<HistoryEntryUi> entries, String next) {
        this.entries = entries;
        this.next = next;
    }

    public final List<HistoryEntryUi> getEntries() {
        return this.entries;
    }

    public final String getNext() {
        return this.next;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryPageUi)) {
            return false;
        }
        HistoryPageUi that = (HistoryPageUi) other;
        // List equality is element-wise and in order, using HistoryEntryUi.equals. A null next
        // equals only another null next.
        return Objects.equals(this.entries, that.entries)
                && Objects.equals(this.next, that.next);
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.entries);
        result = result * 31 + Objects.hashCode(this.next);
        return result;
    }

    @Override
    public final String toString() {
        return "HistoryPageUi(entries=" + this.entries + ", next=" + this.next + ")";
    }
}
