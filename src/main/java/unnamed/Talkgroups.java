/*
 * Static talkgroup helpers: parse reads a stored id, and latestEntry finds the newest history
 * entry for a talkgroup.
 */
package unnamed;

import java.util.List;

import uniffi.minotia_client_sdk.HistoryEntryUi;

public abstract class Talkgroups {

    /**
     * The stored "active_talkgroup" is an unsigned decimal; anything else gives null.
     */
    public static ULongValue parse(String text) {
        try {
            // "18446744073709551615" gives the value -1; a leading minus sign throws, so it gives
            // null.
            return new ULongValue(Long.parseUnsignedLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The entry of the active talkgroup that started last (unsigned ms); null when there is none.
     */
    public static HistoryEntryUi latestEntry(List history, ULongValue active) {
        HistoryEntryUi latest = null;
        for (Object item : history) {
            HistoryEntryUi entry = (HistoryEntryUi) item;
            // The strict > keeps the earlier entry when two start at the same time. A null active
            // never matches, so the result is then null.
            if (ULongValue.matches(entry.getTalkgroupId(), active) && (latest == null
                    || Long.compareUnsigned(entry.getStartedAtMs(), latest.getStartedAtMs()) > 0)) {
                latest = entry;
            }
        }
        return latest;
    }
}
