/*
 * An immutable record of five media counters (played, repaired, concealed, lost and late), with
 * value equality over all five.
 */
package unnamed;

public final class MediaCount {

    public final long played;
    public final long repaired;
    public final long concealed;
    public final long lost;
    public final long late;

    public MediaCount(long played, long repaired, long concealed, long lost, long late) {
        this.played = played;
        this.repaired = repaired;
        this.concealed = concealed;
        this.lost = lost;
        this.late = late;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaCount)) {
            return false;
        }
        MediaCount mediaCount = (MediaCount) obj;
        return this.played == mediaCount.played && this.repaired == mediaCount.repaired && this.concealed == mediaCount.concealed && this.lost == mediaCount.lost && this.late == mediaCount.late;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declared order. It starts with played times 31 and passes each
        // running hash and 31 to LabelFormatter.mixHash, then adds late last. Counts that are
        // equal under equals therefore get the same hash.
        int hash = Long.hashCode(this.played) * 31;
        int hash1 = LabelFormatter.mixHash(this.repaired, hash, 31);
        int hash2 = LabelFormatter.mixHash(this.concealed, hash1, 31);
        int hash3 = LabelFormatter.mixHash(this.lost, hash2, 31);
        return Long.hashCode(this.late) + hash3;
    }

    @Override
    public final String toString() {
        return "MediaCount(played=" + this.played + ", repaired=" + this.repaired + ", concealed=" + this.concealed + ", lost=" + this.lost + ", late=" + this.late + ')';
    }
}
