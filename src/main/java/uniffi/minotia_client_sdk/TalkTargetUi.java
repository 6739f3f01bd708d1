/*
 * Immutable talk target: the talkgroup in use, why it was chosen, a second talkgroup id from
 * settings and a hold end time that may be null, compared, hashed and printed field by field. Both
 * ids are 64-bit values printed unsigned.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeTalkTargetUi: 4 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class TalkTargetUi {
    private final long talkgroupId;
    private final TalkReason reason;
    private final long settingTalkgroupId;
    private final ULongValue holdEndsAtMs;

    public TalkTargetUi(
            long talkgroupId,
            TalkReason reason,
            long settingTalkgroupId,
            ULongValue holdEndsAtMs,
            ConstructorMarker constructorMarker) {
        this.talkgroupId = talkgroupId;
        this.reason = reason;
        this.settingTalkgroupId = settingTalkgroupId;
        this.holdEndsAtMs = holdEndsAtMs;
    }

    public final long getTalkgroupId() {
        return this.talkgroupId;
    }

    public final TalkReason getReason() {
        return this.reason;
    }

    public final long getSettingTalkgroupId() {
        return this.settingTalkgroupId;
    }

    public final ULongValue getHoldEndsAtMs() {
        return this.holdEndsAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalkTargetUi)) {
            return false;
        }
        TalkTargetUi that = (TalkTargetUi) other;
        // Ids compare as raw bits; reason and holdEndsAtMs use Objects.equals, so two null hold
        // times are equal and a null never throws.
        return this.talkgroupId == that.talkgroupId
                && Objects.equals(this.reason, that.reason)
                && this.settingTalkgroupId == that.settingTalkgroupId
                && Objects.equals(this.holdEndsAtMs, that.holdEndsAtMs);
    }

    @Override
    public final int hashCode() {
        // Hash order is talkgroupId, reason, settingTalkgroupId, holdEndsAtMs, each step times 31;
        // exchanging the two ids changes the hash.
        int result = Long.hashCode(this.talkgroupId);
        result = result * 31 + Objects.hashCode(this.reason);
        result = result * 31 + Long.hashCode(this.settingTalkgroupId);
        result = result * 31 + Objects.hashCode(this.holdEndsAtMs);
        return result;
    }

    @Override
    public final String toString() {
        // Both ids print unsigned, so -1 shows as 18446744073709551615; holdEndsAtMs prints
        // through its own toString, or as null.
        return "TalkTargetUi(talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                + ", reason=" + this.reason
                + ", settingTalkgroupId=" + Long.toUnsignedString(this.settingTalkgroupId)
                + ", holdEndsAtMs=" + this.holdEndsAtMs
                + ")";
    }
}
