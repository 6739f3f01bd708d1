/*
 * Holds one immutable duty snapshot: an off-duty flag, an on-duty timestamp wrapped as ULongValue,
 * an emergencies flag and a DutyRefusalUi. Equality, hashing and text all cover the same four
 * fields in the same order. Two snapshots built from identical values therefore compare equal and
 * hash alike.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeDutyUi: 4 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class DutyUi {
    private final boolean offDuty;
    private final ULongValue onDutyAtMs;
    private final boolean emergencies;
    private final DutyRefusalUi refused;

    public DutyUi(
            boolean offDuty,
            ULongValue onDutyAtMs,
            boolean emergencies,
            DutyRefusalUi refused,
            ConstructorMarker constructorMarker) {
        this.offDuty = offDuty;
        this.onDutyAtMs = onDutyAtMs;
        this.emergencies = emergencies;
        this.refused = refused;
    }

    public final boolean getOffDuty() {
        return this.offDuty;
    }

    public final ULongValue getOnDutyAtMs() {
        return this.onDutyAtMs;
    }

    public final boolean getEmergencies() {
        return this.emergencies;
    }

    public final DutyRefusalUi getRefused() {
        return this.refused;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DutyUi)) {
            return false;
        }
        DutyUi that = (DutyUi) other;
        // onDutyAtMs and refused go through Objects.equals, so a null matches only another null. A
        // DutyRefusalUi.Other compares by its code rather than by identity.
        return this.offDuty == that.offDuty
                && Objects.equals(this.onDutyAtMs, that.onDutyAtMs)
                && this.emergencies == that.emergencies
                && Objects.equals(this.refused, that.refused);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals with multiplier 31, and Objects.hashCode
        // gives 0 for null, which keeps the hash consistent with equals. Example: offDuty true
        // starts result at 1231, false at 1237.
        int result = Boolean.hashCode(this.offDuty);
        result = result * 31 + Objects.hashCode(this.onDutyAtMs);
        result = result * 31 + Boolean.hashCode(this.emergencies);
        result = result * 31 + Objects.hashCode(this.refused);
        return result;
    }

    @Override
    public final String toString() {
        return "DutyUi(offDuty=" + this.offDuty
                + ", onDutyAtMs=" + this.onDutyAtMs
                + ", emergencies=" + this.emergencies
                + ", refused=" + this.refused
                + ")";
    }
}
