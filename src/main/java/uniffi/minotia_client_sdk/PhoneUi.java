/*
 * Immutable value for one device entry, with field-by-field equality, a hash that matches it, and
 * a readable toString.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypePhoneUi: 4 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class PhoneUi {
    private final String deviceId;
    private final String label;
    private final String model;
    /**
     * This is a boxed ULongValue rather than a primitive, so it may be null, and equality goes
     * through ULongValue's own equals.
     */
    private final ULongValue lastSeenMs;

    /**
     * Stores each argument by reference without null checks; constructorMarker is not kept.
     */
    public PhoneUi(
            String deviceId,
            String label,
            String model,
            ULongValue lastSeenMs,
            ConstructorMarker constructorMarker) {
        this.deviceId = deviceId;
        this.label = label;
        this.model = model;
        this.lastSeenMs = lastSeenMs;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getModel() {
        return this.model;
    }

    public final ULongValue getLastSeenMs() {
        return this.lastSeenMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneUi)) {
            return false;
        }
        PhoneUi that = (PhoneUi) other;
        // Objects.equals lets two null fields match, so a phone with no label equals another with
        // no label when the other fields agree.
        return Objects.equals(this.deviceId, that.deviceId)
                && Objects.equals(this.label, that.label)
                && Objects.equals(this.model, that.model)
                && Objects.equals(this.lastSeenMs, that.lastSeenMs);
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, and a null field counts
        // as 0. With only deviceId set to a string of hash h, the result is h·31³, so equal values
        // hash equal and moving a value to another field changes the hash.
        int result = Objects.hashCode(this.deviceId);
        result = result * 31 + Objects.hashCode(this.label);
        result = result * 31 + Objects.hashCode(this.model);
        result = result * 31 + Objects.hashCode(this.lastSeenMs);
        return result;
    }

    @Override
    public final String toString() {
        return "PhoneUi(deviceId=" + this.deviceId
                + ", label=" + this.label
                + ", model=" + this.model
                + ", lastSeenMs=" + this.lastSeenMs
                + ")";
    }
}
