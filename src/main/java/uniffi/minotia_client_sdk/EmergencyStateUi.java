/*
 * Holds one emergency state as a twenty-two-field immutable value. It covers activity and delivery
 * flags, ids, kind and trigger, open-mic and tracking times, who cleared it, and callsign details.
 * It exposes getters only, and the three object methods cover every field in constructor order.
 * Fields that may be absent use reference types (ULongValue, UIntValue, String, enums), while the
 * flags and sinceMs are primitives that always carry a value.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeEmergencyStateUi: 22 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class EmergencyStateUi {
    /**
     * A primitive boolean, so a state always states whether it is active.
     */
    private final boolean active;
    private final String emergencyId;
    private final String reportId;
    private final EmergencyKindUi kind;
    private final EmergencyTriggerUi trigger;
    /**
     * A raw long printed as unsigned in toString; equality uses ==.
     */
    private final long sinceMs;
    /**
     * sent, echoed and ackedByDispatch are independent booleans. Nothing in this class ties them
     * together, so any combination can be constructed.
     */
    private final boolean sent;
    private final boolean echoed;
    private final boolean ackedByDispatch;
    /**
     * openMicTalkgroupId, openMicUntilMs and trackingUntilMs are ULongValue wrappers. Each can be
     * null and prints through ULongValue's toString rather than as unsigned text here.
     */
    private final ULongValue openMicTalkgroupId;
    private final ULongValue openMicUntilMs;
    /**
     * An enum compared through Objects.equals, so it compares by identity and null is tolerated.
     */
    private final EmergencyClearedByUi clearedBy;
    /**
     * Stored apart from clearedBy; this class lets either be set without the other.
     */
    private final boolean falseAlarm;
    private final String originDeviceId;
    /**
     * ownDevice and originDeviceId are stored separately, and nothing here derives one from the
     * other.
     */
    private final boolean ownDevice;
    private final boolean joined;
    private final String reason;
    private final ULongValue trackingUntilMs;
    private final String callsignId;
    private final String callsignAlias;
    /**
     * Like EmergencyAlertUi's unitNumber, a UIntValue compared through its own equals.
     */
    private final UIntValue unitNumber;
    private final boolean silent;

    /**
     * Arguments are positional, with runs of adjacent booleans (sent, echoed, ackedByDispatch;
     * ownDevice, joined) and Strings (callsignId, callsignAlias). A swap such as exchanging sent
     * and echoed compiles without error.
     */
    public EmergencyStateUi(
            boolean active,
            String emergencyId,
            String reportId,
            EmergencyKindUi kind,
            EmergencyTriggerUi trigger,
            long sinceMs,
            boolean sent,
            boolean echoed,
            boolean ackedByDispatch,
            ULongValue openMicTalkgroupId,
            ULongValue openMicUntilMs,
            EmergencyClearedByUi clearedBy,
            boolean falseAlarm,
            String originDeviceId,
            boolean ownDevice,
            boolean joined,
            String reason,
            ULongValue trackingUntilMs,
            String callsignId,
            String callsignAlias,
            UIntValue unitNumber,
            boolean silent,
            ConstructorMarker constructorMarker) {
        // Values are stored as received, with no copying or validation.
        this.active = active;
        this.emergencyId = emergencyId;
        this.reportId = reportId;
        this.kind = kind;
        this.trigger = trigger;
        this.sinceMs = sinceMs;
        this.sent = sent;
        this.echoed = echoed;
        this.ackedByDispatch = ackedByDispatch;
        this.openMicTalkgroupId = openMicTalkgroupId;
        this.openMicUntilMs = openMicUntilMs;
        this.clearedBy = clearedBy;
        this.falseAlarm = falseAlarm;
        this.originDeviceId = originDeviceId;
        this.ownDevice = ownDevice;
        this.joined = joined;
        this.reason = reason;
        this.trackingUntilMs = trackingUntilMs;
        this.callsignId = callsignId;
        this.callsignAlias = callsignAlias;
        this.unitNumber = unitNumber;
        this.silent = silent;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final String getEmergencyId() {
        return this.emergencyId;
    }

    public final String getReportId() {
        return this.reportId;
    }

    public final EmergencyKindUi getKind() {
        return this.kind;
    }

    public final EmergencyTriggerUi getTrigger() {
        return this.trigger;
    }

    public final long getSinceMs() {
        return this.sinceMs;
    }

    public final boolean getSent() {
        return this.sent;
    }

    public final boolean getEchoed() {
        return this.echoed;
    }

    public final boolean getAckedByDispatch() {
        return this.ackedByDispatch;
    }

    public final ULongValue getOpenMicTalkgroupId() {
        return this.openMicTalkgroupId;
    }

    public final ULongValue getOpenMicUntilMs() {
        return this.openMicUntilMs;
    }

    public final EmergencyClearedByUi getClearedBy() {
        return this.clearedBy;
    }

    public final boolean getFalseAlarm() {
        return this.falseAlarm;
    }

    public final String getOriginDeviceId() {
        return this.originDeviceId;
    }

    public final boolean getOwnDevice() {
        return this.ownDevice;
    }

    public final boolean getJoined() {
        return this.joined;
    }

    public final String getReason() {
        return this.reason;
    }

    public final ULongValue getTrackingUntilMs() {
        return this.trackingUntilMs;
    }

    public final String getCallsignId() {
        return this.callsignId;
    }

    public final String getCallsignAlias() {
        return this.callsignAlias;
    }

    public final UIntValue getUnitNumber() {
        return this.unitNumber;
    }

    public final boolean getSilent() {
        return this.silent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmergencyStateUi)) {
            return false;
        }
        EmergencyStateUi that = (EmergencyStateUi) other;
        // All 22 fields take part, primitives by == and references by Objects.equals. Two states
        // that differ only in their reason text are unequal.
        return this.active == that.active
                && Objects.equals(this.emergencyId, that.emergencyId)
                && Objects.equals(this.reportId, that.reportId)
                && Objects.equals(this.kind, that.kind)
                && Objects.equals(this.trigger, that.trigger)
                && this.sinceMs == that.sinceMs
                && this.sent == that.sent
                && this.echoed == that.echoed
                && this.ackedByDispatch == that.ackedByDispatch
                && Objects.equals(this.openMicTalkgroupId, that.openMicTalkgroupId)
                && Objects.equals(this.openMicUntilMs, that.openMicUntilMs)
                && Objects.equals(this.clearedBy, that.clearedBy)
                && this.falseAlarm == that.falseAlarm
                && Objects.equals(this.originDeviceId, that.originDeviceId)
                && this.ownDevice == that.ownDevice
                && this.joined == that.joined
                && Objects.equals(this.reason, that.reason)
                && Objects.equals(this.trackingUntilMs, that.trackingUntilMs)
                && Objects.equals(this.callsignId, that.callsignId)
                && Objects.equals(this.callsignAlias, that.callsignAlias)
                && Objects.equals(this.unitNumber, that.unitNumber)
                && this.silent == that.silent;
    }

    @Override
    public final int hashCode() {
        // Starts at Boolean.hashCode(active), which is 1231 for true or 1237 for false. Each later
        // field is added after multiplying by 31, and overflow wraps around.
        int result = Boolean.hashCode(this.active);
        result = result * 31 + Objects.hashCode(this.emergencyId);
        result = result * 31 + Objects.hashCode(this.reportId);
        result = result * 31 + Objects.hashCode(this.kind);
        result = result * 31 + Objects.hashCode(this.trigger);
        // Long.hashCode folds the two halves, so a sinceMs of 1L << 32 contributes 1, the same as
        // a sinceMs of 1.
        result = result * 31 + Long.hashCode(this.sinceMs);
        result = result * 31 + Boolean.hashCode(this.sent);
        result = result * 31 + Boolean.hashCode(this.echoed);
        result = result * 31 + Boolean.hashCode(this.ackedByDispatch);
        result = result * 31 + Objects.hashCode(this.openMicTalkgroupId);
        result = result * 31 + Objects.hashCode(this.openMicUntilMs);
        result = result * 31 + Objects.hashCode(this.clearedBy);
        result = result * 31 + Boolean.hashCode(this.falseAlarm);
        result = result * 31 + Objects.hashCode(this.originDeviceId);
        result = result * 31 + Boolean.hashCode(this.ownDevice);
        result = result * 31 + Boolean.hashCode(this.joined);
        result = result * 31 + Objects.hashCode(this.reason);
        result = result * 31 + Objects.hashCode(this.trackingUntilMs);
        result = result * 31 + Objects.hashCode(this.callsignId);
        result = result * 31 + Objects.hashCode(this.callsignAlias);
        result = result * 31 + Objects.hashCode(this.unitNumber);
        result = result * 31 + Boolean.hashCode(this.silent);
        return result;
    }

    @Override
    public final String toString() {
        // Only sinceMs gets unsigned formatting; wrapped and enum fields rely on their own
        // toString, and nulls print as "null".
        return "EmergencyStateUi(active=" + this.active
                + ", emergencyId=" + this.emergencyId
                + ", reportId=" + this.reportId
                + ", kind=" + this.kind
                + ", trigger=" + this.trigger
                + ", sinceMs=" + Long.toUnsignedString(this.sinceMs)
                + ", sent=" + this.sent
                + ", echoed=" + this.echoed
                + ", ackedByDispatch=" + this.ackedByDispatch
                + ", openMicTalkgroupId=" + this.openMicTalkgroupId
                + ", openMicUntilMs=" + this.openMicUntilMs
                + ", clearedBy=" + this.clearedBy
                + ", falseAlarm=" + this.falseAlarm
                + ", originDeviceId=" + this.originDeviceId
                + ", ownDevice=" + this.ownDevice
                + ", joined=" + this.joined
                + ", reason=" + this.reason
                + ", trackingUntilMs=" + this.trackingUntilMs
                + ", callsignId=" + this.callsignId
                + ", callsignAlias=" + this.callsignAlias
                + ", unitNumber=" + this.unitNumber
                + ", silent=" + this.silent
                + ")";
    }
}
