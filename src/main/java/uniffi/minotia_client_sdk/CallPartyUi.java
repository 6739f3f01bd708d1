/*
 * Immutable five-field party value: an id, a kind, a name and two unit fields, compared and hashed
 * over all five. CallAlertUi embeds it as the sender, so this equality also decides alert
 * equality.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Record of FfiConverterTypeCallPartyUi: 5 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class CallPartyUi {
    private final String id;
    private final PartyKindUi kind;
    private final String name;
    /**
     * Stored as UIntValue references rather than ints, so either may be null; equality and hashing
     * use UIntValue's own equals and hashCode.
     */
    private final UIntValue unitNumber;
    private final UIntValue unitAgency;

    public CallPartyUi(
            String id,
            PartyKindUi kind,
            String name,
            UIntValue unitNumber,
            UIntValue unitAgency,
            ConstructorMarker constructorMarker) {
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.unitNumber = unitNumber;
        this.unitAgency = unitAgency;
    }

    public final String getId() {
        return this.id;
    }

    public final PartyKindUi getKind() {
        return this.kind;
    }

    public final String getName() {
        return this.name;
    }

    public final UIntValue getUnitNumber() {
        return this.unitNumber;
    }

    public final UIntValue getUnitAgency() {
        return this.unitAgency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallPartyUi)) {
            return false;
        }
        CallPartyUi that = (CallPartyUi) other;
        // Every field is a reference compared with Objects.equals, so two parties with the same id
        // but different names are not equal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.kind, that.kind)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.unitNumber, that.unitNumber)
                && Objects.equals(this.unitAgency, that.unitAgency);
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 fold in field order with 0 for each null; swapping the values of
        // unitNumber and unitAgency usually changes the hash, because each position has a
        // different weight.
        int result = Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.kind);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.unitNumber);
        result = result * 31 + Objects.hashCode(this.unitAgency);
        return result;
    }

    @Override
    public final String toString() {
        // The unit fields print through UIntValue.toString, and a null field prints as null.
        return "CallPartyUi(id=" + this.id
                + ", kind=" + this.kind
                + ", name=" + this.name
                + ", unitNumber=" + this.unitNumber
                + ", unitAgency=" + this.unitAgency
                + ")";
    }
}
