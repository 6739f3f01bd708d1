/*
 * Holds one clip's data: a transmission id string, three long values, two boolean flags and a
 * ClipStatusUi state. All fields are stored as passed. equals, hashCode and toString walk the same
 * seven fields in declaration order, and toString prints the three longs as unsigned values.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeClipUi: 7 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class ClipUi {
    private final String transmissionId;
    /**
     * toString prints the three longs unsigned, so a bit pattern such as -1 appears as
     * 18446744073709551615 rather than as a negative number.
     */
    private final long talkgroupId;
    private final long capturedAtMs;
    private final long durationMs;
    private final boolean emergency;
    private final boolean uploadFirst;
    /**
     * May hold any ClipStatusUi case. Equality delegates to it, so singleton cases match by
     * identity and the others by their field.
     */
    private final ClipStatusUi status;

    public ClipUi(
            String transmissionId,
            long talkgroupId,
            long capturedAtMs,
            long durationMs,
            boolean emergency,
            boolean uploadFirst,
            ClipStatusUi status,
            ConstructorMarker constructorMarker) {
        // There are no null checks: transmissionId and status may be stored as null, and
        // Objects.equals and Objects.hashCode then handle them.
        this.transmissionId = transmissionId;
        this.talkgroupId = talkgroupId;
        this.capturedAtMs = capturedAtMs;
        this.durationMs = durationMs;
        this.emergency = emergency;
        this.uploadFirst = uploadFirst;
        this.status = status;
    }

    public final String getTransmissionId() {
        return this.transmissionId;
    }

    public final long getTalkgroupId() {
        return this.talkgroupId;
    }

    public final long getCapturedAtMs() {
        return this.capturedAtMs;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final boolean getEmergency() {
        return this.emergency;
    }

    public final boolean getUploadFirst() {
        return this.uploadFirst;
    }

    public final ClipStatusUi getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipUi)) {
            return false;
        }
        ClipUi that = (ClipUi) other;
        // Compares the string id first, then the primitives with ==, then status; the first
        // mismatch ends the check.
        return Objects.equals(this.transmissionId, that.transmissionId)
                && this.talkgroupId == that.talkgroupId
                && this.capturedAtMs == that.capturedAtMs
                && this.durationMs == that.durationMs
                && this.emergency == that.emergency
                && this.uploadFirst == that.uploadFirst
                && Objects.equals(this.status, that.status);
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.transmissionId);
        // Long.hashCode mixes the high and low halves, so capturedAtMs values that differ only in
        // the upper 32 bits still change the hash.
        result = result * 31 + Long.hashCode(this.talkgroupId);
        result = result * 31 + Long.hashCode(this.capturedAtMs);
        result = result * 31 + Long.hashCode(this.durationMs);
        result = result * 31 + Boolean.hashCode(this.emergency);
        result = result * 31 + Boolean.hashCode(this.uploadFirst);
        result = result * 31 + Objects.hashCode(this.status);
        return result;
    }

    @Override
    public final String toString() {
        return "ClipUi(transmissionId=" + this.transmissionId
                + ", talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                + ", capturedAtMs=" + Long.toUnsignedString(this.capturedAtMs)
                + ", durationMs=" + Long.toUnsignedString(this.durationMs)
                + ", emergency=" + this.emergency
                + ", uploadFirst=" + this.uploadFirst
                + ", status=" + this.status
                + ")";
    }
}
