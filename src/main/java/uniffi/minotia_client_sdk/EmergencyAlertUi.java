/*
 * Carries one emergency alert as an immutable value with eighteen fields, mixing plain strings,
 * flags, wrapped unsigned numbers and the emergency enums. Instances are only built and read, and
 * no method changes a field after construction. Equality, hashing and toString each walk all
 * fields in constructor order. A field added to hashCode but not to equals would let equal alerts
 * hash differently, so a new field belongs in all three.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeEmergencyAlertUi: 18 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class EmergencyAlertUi {
    /**
     * Stored as given with no null check; equals and hashCode go through Objects, so a null id is
     * tolerated and hashes to 0.
     */
    private final String emergencyId;
    private final boolean active;
    private final String userId;
    private final String deviceId;
    private final String alias;
    /**
     * unitNumber and unitAgency use the UIntValue wrapper rather than int. They are compared
     * through Objects.equals, so UIntValue's own equals decides matching and null is accepted.
     */
    private final UIntValue unitNumber;
    private final UIntValue unitAgency;
    private final String unitLabel;
    private final String personName;
    private final EmergencyPersonSourceUi personSource;
    /**
     * A raw long read as unsigned: toString prints it with Long.toUnsignedString, while equals and
     * hashCode use the signed bits. Those bits agree for every value, so the two views never
     * disagree on equality.
     */
    private final long startedAtMs;
    private final EmergencyTriggerUi trigger;
    private final boolean silent;
    /**
     * Unlike the primitive startedAtMs, this ULongValue can be null and is compared through
     * Objects.equals.
     */
    private final ULongValue openMicTalkgroupId;
    private final boolean acked;
    private final boolean map;
    private final EmergencyKindUi kind;
    private final EmergencyClearedByUi clearedBy;

    /**
     * Arguments are positional in field order, and there are several adjacent Strings and
     * booleans. A swap still compiles; for example, passing deviceId where userId belongs
     * type-checks and builds a wrong alert.
     */
    public EmergencyAlertUi(
            String emergencyId,
            boolean active,
            String userId,
            String deviceId,
            String alias,
            UIntValue unitNumber,
            UIntValue unitAgency,
            String unitLabel,
            String personName,
            EmergencyPersonSourceUi personSource,
            long startedAtMs,
            EmergencyTriggerUi trigger,
            boolean silent,
            ULongValue openMicTalkgroupId,
            boolean acked,
            boolean map,
            EmergencyKindUi kind,
            EmergencyClearedByUi clearedBy,
            ConstructorMarker constructorMarker) {
        // Values are stored exactly as received, with no copying or validation; a null String
        // stays null.
        this.emergencyId = emergencyId;
        this.active = active;
        this.userId = userId;
        this.deviceId = deviceId;
        this.alias = alias;
        this.unitNumber = unitNumber;
        this.unitAgency = unitAgency;
        this.unitLabel = unitLabel;
        this.personName = personName;
        this.personSource = personSource;
        this.startedAtMs = startedAtMs;
        this.trigger = trigger;
        this.silent = silent;
        this.openMicTalkgroupId = openMicTalkgroupId;
        this.acked = acked;
        this.map = map;
        this.kind = kind;
        this.clearedBy = clearedBy;
    }

    public final String getEmergencyId() {
        return this.emergencyId;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final UIntValue getUnitNumber() {
        return this.unitNumber;
    }

    public final UIntValue getUnitAgency() {
        return this.unitAgency;
    }

    public final String getUnitLabel() {
        return this.unitLabel;
    }

    public final String getPersonName() {
        return this.personName;
    }

    public final EmergencyPersonSourceUi getPersonSource() {
        return this.personSource;
    }

    public final long getStartedAtMs() {
        return this.startedAtMs;
    }

    public final EmergencyTriggerUi getTrigger() {
        return this.trigger;
    }

    public final boolean getSilent() {
        return this.silent;
    }

    public final ULongValue getOpenMicTalkgroupId() {
        return this.openMicTalkgroupId;
    }

    public final boolean getAcked() {
        return this.acked;
    }

    public final boolean getMap() {
        return this.map;
    }

    public final EmergencyKindUi getKind() {
        return this.kind;
    }

    public final EmergencyClearedByUi getClearedBy() {
        return this.clearedBy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmergencyAlertUi)) {
            return false;
        }
        EmergencyAlertUi that = (EmergencyAlertUi) other;
        // Primitive fields use == and everything else uses Objects.equals, so the enum fields end
        // up compared by identity through Enum.equals.
        return Objects.equals(this.emergencyId, that.emergencyId)
                && this.active == that.active
                && Objects.equals(this.userId, that.userId)
                && Objects.equals(this.deviceId, that.deviceId)
                && Objects.equals(this.alias, that.alias)
                && Objects.equals(this.unitNumber, that.unitNumber)
                && Objects.equals(this.unitAgency, that.unitAgency)
                && Objects.equals(this.unitLabel, that.unitLabel)
                && Objects.equals(this.personName, that.personName)
                && Objects.equals(this.personSource, that.personSource)
                && this.startedAtMs == that.startedAtMs
                && Objects.equals(this.trigger, that.trigger)
                && this.silent == that.silent
                && Objects.equals(this.openMicTalkgroupId, that.openMicTalkgroupId)
                && this.acked == that.acked
                && this.map == that.map
                && Objects.equals(this.kind, that.kind)
                && Objects.equals(this.clearedBy, that.clearedBy);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running result by 31 and adds the next field, in the same order
        // as equals; int overflow simply wraps around.
        int result = Objects.hashCode(this.emergencyId);
        result = result * 31 + Boolean.hashCode(this.active);
        result = result * 31 + Objects.hashCode(this.userId);
        result = result * 31 + Objects.hashCode(this.deviceId);
        result = result * 31 + Objects.hashCode(this.alias);
        result = result * 31 + Objects.hashCode(this.unitNumber);
        result = result * 31 + Objects.hashCode(this.unitAgency);
        result = result * 31 + Objects.hashCode(this.unitLabel);
        result = result * 31 + Objects.hashCode(this.personName);
        result = result * 31 + Objects.hashCode(this.personSource);
        // Long.hashCode xors the high and low 32-bit halves, so a startedAtMs of 1 contributes 1.
        result = result * 31 + Long.hashCode(this.startedAtMs);
        result = result * 31 + Objects.hashCode(this.trigger);
        result = result * 31 + Boolean.hashCode(this.silent);
        result = result * 31 + Objects.hashCode(this.openMicTalkgroupId);
        result = result * 31 + Boolean.hashCode(this.acked);
        result = result * 31 + Boolean.hashCode(this.map);
        result = result * 31 + Objects.hashCode(this.kind);
        result = result * 31 + Objects.hashCode(this.clearedBy);
        return result;
    }

    @Override
    public final String toString() {
        // Only startedAtMs gets unsigned formatting; wrapper and enum fields use their own
        // toString, and null prints as "null".
        return "EmergencyAlertUi(emergencyId=" + this.emergencyId
                + ", active=" + this.active
                + ", userId=" + this.userId
                + ", deviceId=" + this.deviceId
                + ", alias=" + this.alias
                + ", unitNumber=" + this.unitNumber
                + ", unitAgency=" + this.unitAgency
                + ", unitLabel=" + this.unitLabel
                + ", personName=" + this.personName
                + ", personSource=" + this.personSource
                + ", startedAtMs=" + Long.toUnsignedString(this.startedAtMs)
                + ", trigger=" + this.trigger
                + ", silent=" + this.silent
                + ", openMicTalkgroupId=" + this.openMicTalkgroupId
                + ", acked=" + this.acked
                + ", map=" + this.map
                + ", kind=" + this.kind
                + ", clearedBy=" + this.clearedBy
                + ")";
    }
}
