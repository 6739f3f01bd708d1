/*
 * Immutable value holding one accessory's kind, model, battery percentage and PTT flag. The
 * constructor fills the fields and getters read them. equals, hashCode and toString all cover the
 * same four fields in declaration order, so two statuses with equal fields compare and hash alike.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ByteValue;
import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeAccessoryStatus: 4 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class AccessoryStatus {
    private final AccessoryKind kind;
    private final String model;
    private final ByteValue batteryPct;
    private final boolean ptt;

    public AccessoryStatus(
            AccessoryKind kind,
            String model,
            ByteValue batteryPct,
            boolean ptt,
            ConstructorMarker constructorMarker) {
        // The ConstructorMarker argument is never read; only the four values are kept.
        this.kind = kind;
        this.model = model;
        this.batteryPct = batteryPct;
        this.ptt = ptt;
    }

    public final AccessoryKind getKind() {
        return this.kind;
    }

    public final String getModel() {
        return this.model;
    }

    public final ByteValue getBatteryPct() {
        return this.batteryPct;
    }

    public final boolean getPtt() {
        return this.ptt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessoryStatus)) {
            return false;
        }
        AccessoryStatus that = (AccessoryStatus) other;
        // Object fields may be null; Objects.equals treats two nulls as equal, and ptt is compared
        // by value.
        return Objects.equals(this.kind, that.kind)
                && Objects.equals(this.model, that.model)
                && Objects.equals(this.batteryPct, that.batteryPct)
                && this.ptt == that.ptt;
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 fold in field order; a null field adds 0 at its step, and
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = Objects.hashCode(this.kind);
        result = result * 31 + Objects.hashCode(this.model);
        result = result * 31 + Objects.hashCode(this.batteryPct);
        result = result * 31 + Boolean.hashCode(this.ptt);
        return result;
    }

    @Override
    public final String toString() {
        return "AccessoryStatus(kind=" + this.kind
                + ", model=" + this.model
                + ", batteryPct=" + this.batteryPct
                + ", ptt=" + this.ptt
                + ")";
    }
}
