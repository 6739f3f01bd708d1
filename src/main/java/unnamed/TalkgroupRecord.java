/*
 * Immutable record; txAllowed comes from the talk flag of the channel in TalkgroupSet.of, and
 * label() returns the same label field.
 */
package unnamed;

/**
 * One talkgroup of the core's channel list: its id, whether this unit may talk on it, and the
 * label shown and spoken for it.
 */
public final class TalkgroupRecord {

    public final long id;
    public final boolean txAllowed;
    public final String label;

    public TalkgroupRecord(long id, boolean txAllowed, String label) {
        this.id = id;
        this.txAllowed = txAllowed;
        this.label = label;
    }

    public final String label() {
        return this.label;
    }
}
