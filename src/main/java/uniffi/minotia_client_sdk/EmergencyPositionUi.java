/*
 * Pairs an emergency id and a device id with one EmergencyFixUi and an ended flag. Unlike the
 * other records here, its constructor takes no ConstructorMarker. Equality delegates the fix to
 * EmergencyFixUi.equals, so two positions match only when every reading of their fixes matches
 * under that class's rules.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

/**
 * Record of FfiConverterTypeEmergencyPositionUi: 4 fields in wire order.
 */
public final class EmergencyPositionUi {
    private final String emergencyId;
    private final String deviceId;
    /**
     * fix may be null: Objects.equals treats a null fix as equal only to null, and
     * Objects.hashCode hashes it to 0.
     */
    private final EmergencyFixUi fix;
    private final boolean ended;

    public EmergencyPositionUi(
            String emergencyId,
            String deviceId,
            EmergencyFixUi fix,
            boolean ended) {
        this.emergencyId = emergencyId;
        this.deviceId = deviceId;
        this.fix = fix;
        this.ended = ended;
    }

    public final String getEmergencyId() {
        return this.emergencyId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final EmergencyFixUi getFix() {
        return this.fix;
    }

    public final boolean getEnded() {
        return this.ended;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmergencyPositionUi)) {
            return false;
        }
        EmergencyPositionUi that = (EmergencyPositionUi) other;
        return Objects.equals(this.emergencyId, that.emergencyId)
                && Objects.equals(this.deviceId, that.deviceId)
                && Objects.equals(this.fix, that.fix)
                && this.ended == that.ended;
    }

    @Override
    public final int hashCode() {
        // The hash chain follows the same field order as equals; a null emergencyId starts the
        // result at 0.
        int result = Objects.hashCode(this.emergencyId);
        result = result * 31 + Objects.hashCode(this.deviceId);
        result = result * 31 + Objects.hashCode(this.fix);
        result = result * 31 + Boolean.hashCode(this.ended);
        return result;
    }

    @Override
    public final String toString() {
        return "EmergencyPositionUi(emergencyId=" + this.emergencyId
                + ", deviceId=" + this.deviceId
                + ", fix=" + this.fix
                + ", ended=" + this.ended
                + ")";
    }
}
