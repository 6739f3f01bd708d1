/*
 * Immutable twelve-field value with getters, value equality and a printable form. Four long fields
 * (talkgroupId, userId, startedAtMs, durationMs) are stored, compared and hashed signed but
 * printed unsigned. Four booleans are primitives. transmissionId, alias, talkerId and the play
 * enum are references compared with Objects.equals. The constructor, equals, hashCode and toString
 * share one field order.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeMissedUi: 12 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class MissedUi {
    private final String transmissionId;
    /**
     * Signed long storage; only toString reinterprets talkgroupId and userId as unsigned.
     */
    private final long talkgroupId;
    private final long userId;
    private final String alias;
    private final long startedAtMs;
    private final long durationMs;
    /**
     * Primitive flags, never null and compared with ==. false hashes to 1237 and true to 1231.
     */
    private final boolean emergency;
    private final boolean clip;
    private final boolean toMe;
    /**
     * Enum reference with no null check. A null play equals only another null play and hashes to
     * 0.
     */
    private final MissedPlayUi play;
    private final String talkerId;
    private final boolean dispatch;

    /**
     * Assigns arguments unchecked and does not store the marker. Consecutive longs (talkgroupId,
     * userId, startedAtMs, durationMs) and the boolean run (emergency, clip, toMe) can be swapped
     * without a compile error.
     */
    public MissedUi(
            String transmissionId,
            long talkgroupId,
            long userId,
            String alias,
            long startedAtMs,
            long durationMs,
            boolean emergency,
            boolean clip,
            boolean toMe,
            MissedPlayUi play,
            String talkerId,
            boolean dispatch,
            ConstructorMarker constructorMarker) {
        this.transmissionId = transmissionId;
        this.talkgroupId = talkgroupId;
        this.userId = userId;
        this.alias = alias;
        this.startedAtMs = startedAtMs;
        this.durationMs = durationMs;
        this.emergency = emergency;
        this.clip = clip;
        this.toMe = toMe;
        this.play = play;
        this.talkerId = talkerId;
        this.dispatch = dispatch;
    }

    public final String getTransmissionId() {
        return this.transmissionId;
    }

    public final long getTalkgroupId() {
        return this.talkgroupId;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final long getStartedAtMs() {
        return this.startedAtMs;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final boolean getEmergency() {
        return this.emergency;
    }

    public final boolean getClip() {
        return this.clip;
    }

    public final boolean getToMe() {
        return this.toMe;
    }

    public final MissedPlayUi getPlay() {
        return this.play;
    }

    public final String getTalkerId() {
        return this.talkerId;
    }

    public final boolean getDispatch() {
        return this.dispatch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissedUi)) {
            return false;
        }
        MissedUi that = (MissedUi) other;
        // transmissionId is compared null-safely first, then primitives with ==. Must agree with
        // hashCode.
        return Objects.equals(this.transmissionId, that.transmissionId)
                && this.talkgroupId == that.talkgroupId
                && this.userId == that.userId
                && Objects.equals(this.alias, that.alias)
                && this.startedAtMs == that.startedAtMs
                && this.durationMs == that.durationMs
                && this.emergency == that.emergency
                && this.clip == that.clip
                && this.toMe == that.toMe
                && Objects.equals(this.play, that.play)
                && Objects.equals(this.talkerId, that.talkerId)
                && this.dispatch == that.dispatch;
    }

    @Override
    public final int hashCode() {
        // Worked case with every reference null, every long 0 and every flag false: the result
        // stays 0 through durationMs, becomes 1237 at emergency, then 1237*31+1237 = 39584 at
        // clip.
        int result = Objects.hashCode(this.transmissionId);
        result = result * 31 + Long.hashCode(this.talkgroupId);
        result = result * 31 + Long.hashCode(this.userId);
        result = result * 31 + Objects.hashCode(this.alias);
        result = result * 31 + Long.hashCode(this.startedAtMs);
        result = result * 31 + Long.hashCode(this.durationMs);
        result = result * 31 + Boolean.hashCode(this.emergency);
        result = result * 31 + Boolean.hashCode(this.clip);
        result = result * 31 + Boolean.hashCode(this.toMe);
        result = result * 31 + Objects.hashCode(this.play);
        result = result * 31 + Objects.hashCode(this.talkerId);
        result = result * 31 + Boolean.hashCode(this.dispatch);
        return result;
    }

    @Override
    public final String toString() {
        // startedAtMs=-1 prints as 18446744073709551615, and durationMs is likewise unsigned. A
        // null alias or talkerId prints as null.
        return "MissedUi(transmissionId=" + this.transmissionId
                + ", talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                + ", userId=" + Long.toUnsignedString(this.userId)
                + ", alias=" + this.alias
                + ", startedAtMs=" + Long.toUnsignedString(this.startedAtMs)
                + ", durationMs=" + Long.toUnsignedString(this.durationMs)
                + ", emergency=" + this.emergency
                + ", clip=" + this.clip
                + ", toMe=" + this.toMe
                + ", play=" + this.play
                + ", talkerId=" + this.talkerId
                + ", dispatch=" + this.dispatch
                + ")";
    }
}
