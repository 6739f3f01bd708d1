/*
 * Immutable four-field battery value, compared and hashed field by field. Every field is a
 * reference, so any of them may be null, and Objects.equals treats two nulls as equal.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeBatteryEstimateUi: 4 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class BatteryEstimateUi {
    private final BatteryStatusUi status;
    private final ULongValue emptyAtMs;
    /**
     * A boxed Float, so it can be null; Float.equals compares bit patterns, so NaN equals NaN
     * while 0.0f and -0.0f differ, and equals and hashCode both follow that rule.
     */
    private final Float ratePctPerHour;
    private final BatteryBasisUi basis;

    public BatteryEstimateUi(
            BatteryStatusUi status,
            ULongValue emptyAtMs,
            Float ratePctPerHour,
            BatteryBasisUi basis,
            ConstructorMarker constructorMarker) {
        this.status = status;
        this.emptyAtMs = emptyAtMs;
        this.ratePctPerHour = ratePctPerHour;
        this.basis = basis;
    }

    public final BatteryStatusUi getStatus() {
        return this.status;
    }

    public final ULongValue getEmptyAtMs() {
        return this.emptyAtMs;
    }

    public final Float getRatePctPerHour() {
        return this.ratePctPerHour;
    }

    public final BatteryBasisUi getBasis() {
        return this.basis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryEstimateUi)) {
            return false;
        }
        BatteryEstimateUi that = (BatteryEstimateUi) other;
        return Objects.equals(this.status, that.status)
                && Objects.equals(this.emptyAtMs, that.emptyAtMs)
                && Objects.equals(this.ratePctPerHour, that.ratePctPerHour)
                && Objects.equals(this.basis, that.basis);
    }

    /**
     * Folds the four fields with multiplier 31 in declaration order; Objects.hashCode gives 0 for
     * a null field, so an estimate whose fields are all null hashes to 0.
     */
    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.status);
        result = result * 31 + Objects.hashCode(this.emptyAtMs);
        result = result * 31 + Objects.hashCode(this.ratePctPerHour);
        result = result * 31 + Objects.hashCode(this.basis);
        return result;
    }

    @Override
    public final String toString() {
        // Each field prints through its own toString, and a null field prints as null.
        return "BatteryEstimateUi(status=" + this.status
                + ", emptyAtMs=" + this.emptyAtMs
                + ", ratePctPerHour=" + this.ratePctPerHour
                + ", basis=" + this.basis
                + ")";
    }
}
