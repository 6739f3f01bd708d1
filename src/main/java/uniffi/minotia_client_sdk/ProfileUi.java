/*
 * Immutable value for one profile entry: three strings and two UIntValue fields, compared and
 * hashed field by field. ProfilesUi groups these entries in a list.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Record of FfiConverterTypeProfileUi: 5 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class ProfileUi {
    private final String membershipId;
    private final String agencyName;
    /**
     * UIntValue objects rather than primitives, so either number can be null, and equality uses
     * UIntValue's own equals.
     */
    private final UIntValue agencyNumber;
    private final String callsign;
    private final UIntValue unitNumber;

    /**
     * Arguments are stored as passed, without copying or null checks; constructorMarker is
     * ignored.
     */
    public ProfileUi(
            String membershipId,
            String agencyName,
            UIntValue agencyNumber,
            String callsign,
            UIntValue unitNumber,
            ConstructorMarker constructorMarker) {
        this.membershipId = membershipId;
        this.agencyName = agencyName;
        this.agencyNumber = agencyNumber;
        this.callsign = callsign;
        this.unitNumber = unitNumber;
    }

    public final String getMembershipId() {
        return this.membershipId;
    }

    public final String getAgencyName() {
        return this.agencyName;
    }

    public final UIntValue getAgencyNumber() {
        return this.agencyNumber;
    }

    public final String getCallsign() {
        return this.callsign;
    }

    public final UIntValue getUnitNumber() {
        return this.unitNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileUi)) {
            return false;
        }
        ProfileUi that = (ProfileUi) other;
        // Two profiles match only when all five fields match, with nulls matching nulls;
        // membershipId is checked first.
        return Objects.equals(this.membershipId, that.membershipId)
                && Objects.equals(this.agencyName, that.agencyName)
                && Objects.equals(this.agencyNumber, that.agencyNumber)
                && Objects.equals(this.callsign, that.callsign)
                && Objects.equals(this.unitNumber, that.unitNumber);
    }

    @Override
    public final int hashCode() {
        // A fold in declaration order with multiplier 31. With only unitNumber set to a value of
        // hash h the result is h, and with only callsign set it is 31·h, so moving a value between
        // fields changes the hash.
        int result = Objects.hashCode(this.membershipId);
        result = result * 31 + Objects.hashCode(this.agencyName);
        result = result * 31 + Objects.hashCode(this.agencyNumber);
        result = result * 31 + Objects.hashCode(this.callsign);
        result = result * 31 + Objects.hashCode(this.unitNumber);
        return result;
    }

    @Override
    public final String toString() {
        // Numbers print through UIntValue's toString, and absent fields print as null.
        return "ProfileUi(membershipId=" + this.membershipId
                + ", agencyName=" + this.agencyName
                + ", agencyNumber=" + this.agencyNumber
                + ", callsign=" + this.callsign
                + ", unitNumber=" + this.unitNumber
                + ")";
    }
}
