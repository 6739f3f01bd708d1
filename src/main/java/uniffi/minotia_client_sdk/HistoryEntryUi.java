/*
 * Immutable snapshot of one history entry, as carried in HistoryPageUi.entries: identifiers of the
 * entry, its talkgroup or call and its talker, timing in milliseconds, four flags and three
 * UIntValue/ULongValue values, all stored exactly as passed. Equality covers all seventeen values,
 * and hashCode folds the same values in the same order, so equal entries always hash alike. The
 * numeric fields are signed Java types, but toString renders the four primitive numbers as
 * unsigned.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeHistoryEntryUi: 17 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class HistoryEntryUi {
    private final String id;
    /**
     * kind is TALKGROUP or CALL. This class does not tie it to which of talkgroupId, callId or
     * peerId is filled in.
     */
    private final HistoryKindUi kind;
    private final long talkgroupId;
    private final String callId;
    private final String peerId;
    private final long talkerUserId;
    private final String talkerAlias;
    /**
     * unitNumber, unitAgency and expiresAtMs are objects rather than primitives. Nothing here
     * rejects null for them, and Objects.equals and Objects.hashCode treat null as an ordinary
     * value.
     */
    private final UIntValue unitNumber;
    private final UIntValue unitAgency;
    /**
     * startedAtMs is a 64-bit count and durationMs is 32-bit; printed unsigned, durationMs tops
     * out at 4294967295.
     */
    private final long startedAtMs;
    private final int durationMs;
    /**
     * The four flags are independent booleans, and nothing in this class stops, for example, sent
     * and missed from both being true.
     */
    private final boolean sent;
    private final boolean late;
    private final boolean missed;
    private final boolean emergency;
    private final ULongValue expiresAtMs;
    private final String talkerId;

    /**
     * Parameters arrive in wire order. The trailing ConstructorMarker is ignored, and no argument
     * is validated; every reference is assigned as is.
     */
    public HistoryEntryUi(
            String id,
            HistoryKindUi kind,
            long talkgroupId,
            String callId,
            String peerId,
            long talkerUserId,
            String talkerAlias,
            UIntValue unitNumber,
            UIntValue unitAgency,
            long startedAtMs,
            int durationMs,
            boolean sent,
            boolean late,
            boolean missed,
            boolean emergency,
            ULongValue expiresAtMs,
            String talkerId,
            ConstructorMarker constructorMarker) {
        this.id = id;
        this.kind = kind;
        this.talkgroupId = talkgroupId;
        this.callId = callId;
        this.peerId = peerId;
        this.talkerUserId = talkerUserId;
        this.talkerAlias = talkerAlias;
        this.unitNumber = unitNumber;
        this.unitAgency = unitAgency;
        this.startedAtMs = startedAtMs;
        this.durationMs = durationMs;
        this.sent = sent;
        this.late = late;
        this.missed = missed;
        this.emergency = emergency;
        this.expiresAtMs = expiresAtMs;
        this.talkerId = talkerId;
    }

    public final String getId() {
        return this.id;
    }

    public final HistoryKindUi getKind() {
        return this.kind;
    }

    public final long getTalkgroupId() {
        return this.talkgroupId;
    }

    public final String getCallId() {
        return this.callId;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final long getTalkerUserId() {
        return this.talkerUserId;
    }

    public final String getTalkerAlias() {
        return this.talkerAlias;
    }

    public final UIntValue getUnitNumber() {
        return this.unitNumber;
    }

    public final UIntValue getUnitAgency() {
        return this.unitAgency;
    }

    public final long getStartedAtMs() {
        return this.startedAtMs;
    }

    public final int getDurationMs() {
        return this.durationMs;
    }

    public final boolean getSent() {
        return this.sent;
    }

    public final boolean getLate() {
        return this.late;
    }

    public final boolean getMissed() {
        return this.missed;
    }

    public final boolean getEmergency() {
        return this.emergency;
    }

    public final ULongValue getExpiresAtMs() {
        return this.expiresAtMs;
    }

    public final String getTalkerId() {
        return this.talkerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryEntryUi)) {
            return false;
        }
        HistoryEntryUi that = (HistoryEntryUi) other;
        // Primitive and object comparisons run in declaration order, and && stops at the first
        // difference, so entries with different ids return after a single string comparison.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.kind, that.kind)
                && this.talkgroupId == that.talkgroupId
                && Objects.equals(this.callId, that.callId)
                && Objects.equals(this.peerId, that.peerId)
                && this.talkerUserId == that.talkerUserId
                && Objects.equals(this.talkerAlias, that.talkerAlias)
                && Objects.equals(this.unitNumber, that.unitNumber)
                && Objects.equals(this.unitAgency, that.unitAgency)
                && this.startedAtMs == that.startedAtMs
                && this.durationMs == that.durationMs
                && this.sent == that.sent
                && this.late == that.late
                && this.missed == that.missed
                && this.emergency == that.emergency
                && Objects.equals(this.expiresAtMs, that.expiresAtMs)
                && Objects.equals(this.talkerId, that.talkerId);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, and int overflow simply
        // wraps. Booleans contribute 1231 for true and 1237 for false.
        int result = Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.kind);
        result = result * 31 + Long.hashCode(this.talkgroupId);
        result = result * 31 + Objects.hashCode(this.callId);
        result = result * 31 + Objects.hashCode(this.peerId);
        result = result * 31 + Long.hashCode(this.talkerUserId);
        result = result * 31 + Objects.hashCode(this.talkerAlias);
        result = result * 31 + Objects.hashCode(this.unitNumber);
        result = result * 31 + Objects.hashCode(this.unitAgency);
        result = result * 31 + Long.hashCode(this.startedAtMs);
        result = result * 31 + Integer.hashCode(this.durationMs);
        result = result * 31 + Boolean.hashCode(this.sent);
        result = result * 31 + Boolean.hashCode(this.late);
        result = result * 31 + Boolean.hashCode(this.missed);
        result = result * 31 + Boolean.hashCode(this.emergency);
        result = result * 31 + Objects.hashCode(this.expiresAtMs);
        result = result * 31 + Objects.hashCode(this.talkerId);
        return result;
    }

    @Override
    public final String toString() {
        // The unsigned renderings mean a talkgroupId stored as -1 prints as 18446744073709551615.
        // The UIntValue and ULongValue fields print through their own toString, or as null.
        return "HistoryEntryUi(id=" + this.id
                + ", kind=" + this.kind
                + ", talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                + ", callId=" + this.callId
                + ", peerId=" + this.peerId
                + ", talkerUserId=" + Long.toUnsignedString(this.talkerUserId)
                + ", talkerAlias=" + this.talkerAlias
                + ", unitNumber=" + this.unitNumber
                + ", unitAgency=" + this.unitAgency
                + ", startedAtMs=" + Long.toUnsignedString(this.startedAtMs)
                + ", durationMs=" + Integer.toUnsignedString(this.durationMs)
                + ", sent=" + this.sent
                + ", late=" + this.late
                + ", missed=" + this.missed
                + ", emergency=" + this.emergency
                + ", expiresAtMs=" + this.expiresAtMs
                + ", talkerId=" + this.talkerId
                + ")";
    }
}
