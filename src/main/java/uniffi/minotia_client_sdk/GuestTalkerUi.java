/*
 * Immutable value holding a talker's agency number, agency name and unit label. Equality is field
 * by field, and the hash agrees with it, so instances work as map keys or set members.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeGuestTalkerUi: 3 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class GuestTalkerUi {
    private final int agencyNumber;
    private final String agencyName;
    private final String unitLabel;

    /**
     * The ConstructorMarker argument is never read. Only the three values are stored, unchanged
     * and unchecked, so null names or labels are kept as given.
     */
    public GuestTalkerUi(
            int agencyNumber,
            String agencyName,
            String unitLabel,
            ConstructorMarker constructorMarker) {
        this.agencyNumber = agencyNumber;
        this.agencyName = agencyName;
        this.unitLabel = unitLabel;
    }

    public final int getAgencyNumber() {
        return this.agencyNumber;
    }

    public final String getAgencyName() {
        return this.agencyName;
    }

    public final String getUnitLabel() {
        return this.unitLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuestTalkerUi)) {
            return false;
        }
        GuestTalkerUi that = (GuestTalkerUi) other;
        // Strings compare through Objects.equals, so two null names count as equal instead of
        // throwing.
        return this.agencyNumber == that.agencyNumber
                && Objects.equals(this.agencyName, that.agencyName)
                && Objects.equals(this.unitLabel, that.unitLabel);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the number itself. For example, agencyNumber 7 with name and
        // label null gives (7*31+0)*31+0 = 6727.
        int result = Integer.hashCode(this.agencyNumber);
        result = result * 31 + Objects.hashCode(this.agencyName);
        result = result * 31 + Objects.hashCode(this.unitLabel);
        return result;
    }

    @Override
    public final String toString() {
        // agencyNumber prints as unsigned, so a stored -1 shows as 4294967295.
        return "GuestTalkerUi(agencyNumber=" + Integer.toUnsignedString(this.agencyNumber)
                + ", agencyName=" + this.agencyName
                + ", unitLabel=" + this.unitLabel
                + ")";
    }
}
