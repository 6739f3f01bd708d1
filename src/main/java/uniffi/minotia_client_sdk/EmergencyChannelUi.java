/*
 * Describes one channel as an immutable value: a numeric talkgroup id, a name, a short code, two
 * UIntValue numbers and a label. The three object methods all walk the six fields in declaration
 * order. talkgroupId is treated as unsigned only when printed.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Record of FfiConverterTypeEmergencyChannelUi: 6 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class EmergencyChannelUi {
    /**
     * A primitive long, so it is never null; it is compared with == and hashed by Long.hashCode,
     * which folds the high and low 32 bits. For example, 1L << 32 hashes to 1.
     */
    private final long talkgroupId;
    private final String name;
    private final String shortCode;
    /**
     * tgNumber and agencyNumber are UIntValue, so equality depends on UIntValue's equals and a
     * null matches only null.
     */
    private final UIntValue tgNumber;
    private final UIntValue agencyNumber;
    private final String label;

    public EmergencyChannelUi(
            long talkgroupId,
            String name,
            String shortCode,
            UIntValue tgNumber,
            UIntValue agencyNumber,
            String label,
            ConstructorMarker constructorMarker) {
        this.talkgroupId = talkgroupId;
        this.name = name;
        this.shortCode = shortCode;
        this.tgNumber = tgNumber;
        this.agencyNumber = agencyNumber;
        this.label = label;
    }

    public final long getTalkgroupId() {
        return this.talkgroupId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getShortCode() {
        return this.shortCode;
    }

    public final UIntValue getTgNumber() {
        return this.tgNumber;
    }

    public final UIntValue getAgencyNumber() {
        return this.agencyNumber;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmergencyChannelUi)) {
            return false;
        }
        EmergencyChannelUi that = (EmergencyChannelUi) other;
        return this.talkgroupId == that.talkgroupId
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.shortCode, that.shortCode)
                && Objects.equals(this.tgNumber, that.tgNumber)
                && Objects.equals(this.agencyNumber, that.agencyNumber)
                && Objects.equals(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.talkgroupId);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.shortCode);
        result = result * 31 + Objects.hashCode(this.tgNumber);
        result = result * 31 + Objects.hashCode(this.agencyNumber);
        result = result * 31 + Objects.hashCode(this.label);
        return result;
    }

    @Override
    public final String toString() {
        // Long.toUnsignedString keeps ids above Long.MAX_VALUE readable; a stored -2 prints as
        // 18446744073709551614.
        return "EmergencyChannelUi(talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                + ", name=" + this.name
                + ", shortCode=" + this.shortCode
                + ", tgNumber=" + this.tgNumber
                + ", agencyNumber=" + this.agencyNumber
                + ", label=" + this.label
                + ")";
    }
}
