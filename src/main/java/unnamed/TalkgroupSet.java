/*
 * Built from each new channel list by of, then queried by id. find looks up one record, resolve
 * picks the talkgroup to use, and scanIds keeps only the scan members that are in the current
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import uniffi.minotia_client_sdk.ChannelListUi;
import uniffi.minotia_client_sdk.ChannelUi;

/**
 * The talkgroups of the latest channel list, in channel-list order. Knob positions and steps
 * index into entries.
 */
public final class TalkgroupSet {

    /**
     * Shared set with no entries; calling resolve on it gives null.
     */
    public static final TalkgroupSet empty = new TalkgroupSet(Collections.emptyList());

    public final List entries;

    public TalkgroupSet(List entries) {
        this.entries = entries;
    }

    /**
     * One record per channel, in the order the core sent them; the emergency channels are not
     * talkgroups to choose.
     */
    public static TalkgroupSet of(ChannelListUi list) {
        ArrayList<TalkgroupRecord> records = new ArrayList<>();
        // Each channel adds one record, and the list is wrapped read-only before the set is built.
        for (ChannelUi channel : list.getChannels()) {
            records.add(new TalkgroupRecord(channel.getTalkgroupId(), channel.getTalk(), channel.getLabel()));
        }
        return new TalkgroupSet(Collections.unmodifiableList(records));
    }

    public final TalkgroupRecord find(ULongValue id) {
        // Linear scan; when ids repeat the first record wins, and a null id never matches.
        for (Object entry : this.entries) {
            TalkgroupRecord record = (TalkgroupRecord) entry;
            if (ULongValue.matches(record.id, id)) {
                return record;
            }
        }
        return null;
    }

    /**
     * A stored id still in the set is kept; otherwise the first entry is chosen, and an empty set
     * gives null.
     */
    public final ULongValue resolve(ULongValue stored) {
        if (stored != null && find(stored) != null) {
            return stored;
        }
        // A stored 7 with entries 3 and 5 gives 3. The result is a new ULongValue made from the id
        // of the first record.
        return this.entries.isEmpty() ? null : new ULongValue(((TalkgroupRecord) this.entries.get(0)).id);
    }

    /**
     * The scan members (ULongValue) that are in the set, in channel-list order; unknown ids are left
     * out.
     */
    public final List scanIds(Collection members) {
        ArrayList<ULongValue> ids = new ArrayList<>();
        for (Object entry : this.entries) {
            ULongValue id = new ULongValue(((TalkgroupRecord) entry).id);
            // The lookup relies on ULongValue.equals and hashCode comparing the raw value; a
            // talkgroup listed twice is added twice.
            if (members.contains(id)) {
                ids.add(id);
            }
        }
        // The result follows the channel-list order, not the order of members, and is a new
        // mutable list.
        return ids;
    }
}
