/*
 * Holds one contact entry: an id, a PartyKindUi kind, a name, two wrapped unit numbers, three
 * boolean flags, a three-state online flag and a picture string. The constructor stores everything
 * as given and the getters return it unchanged. equals, hashCode and toString all cover the same
 * ten fields in declaration order, so equal contacts hash alike.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Record of FfiConverterTypeContactUi: 10 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class ContactUi {
    private final String id;
    private final PartyKindUi kind;
    private final String name;
    /**
     * unitNumber and unitAgency are separate wrappers, and either can be null independently of the
     * other.
     */
    private final UIntValue unitNumber;
    private final UIntValue unitAgency;
    private final boolean pinned;
    private final boolean favourite;
    private final boolean alwaysRings;
    /**
     * A boxed Boolean, unlike the primitive flags, so it has three states: true, false and null.
     * Null is compared and hashed as a distinct value.
     */
    private final Boolean online;
    private final String picture;

    public ContactUi(
            String id,
            PartyKindUi kind,
            String name,
            UIntValue unitNumber,
            UIntValue unitAgency,
            boolean pinned,
            boolean favourite,
            boolean alwaysRings,
            Boolean online,
            String picture,
            ConstructorMarker constructorMarker) {
        // Arguments are kept without copying or validation, so a null id or name is stored as is.
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.unitNumber = unitNumber;
        this.unitAgency = unitAgency;
        this.pinned = pinned;
        this.favourite = favourite;
        this.alwaysRings = alwaysRings;
        this.online = online;
        this.picture = picture;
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

    public final boolean getPinned() {
        return this.pinned;
    }

    public final boolean getFavourite() {
        return this.favourite;
    }

    public final boolean getAlwaysRings() {
        return this.alwaysRings;
    }

    /**
     * Returns the boxed value. Unboxing a null result into a boolean throws NullPointerException,
     * so callers must check for null first.
     */
    public final Boolean getOnline() {
        return this.online;
    }

    public final String getPicture() {
        return this.picture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactUi)) {
            return false;
        }
        ContactUi that = (ContactUi) other;
        // Reference fields go through Objects.equals and the three primitive flags through ==. Two
        // contacts that differ only in online being null versus FALSE are therefore not equal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.kind, that.kind)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.unitNumber, that.unitNumber)
                && Objects.equals(this.unitAgency, that.unitAgency)
                && this.pinned == that.pinned
                && this.favourite == that.favourite
                && this.alwaysRings == that.alwaysRings
                && Objects.equals(this.online, that.online)
                && Objects.equals(this.picture, that.picture);
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.kind);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.unitNumber);
        result = result * 31 + Objects.hashCode(this.unitAgency);
        result = result * 31 + Boolean.hashCode(this.pinned);
        result = result * 31 + Boolean.hashCode(this.favourite);
        result = result * 31 + Boolean.hashCode(this.alwaysRings);
        // Objects.hashCode gives 0 for null, 1231 for TRUE and 1237 for FALSE, so the three online
        // states hash differently.
        result = result * 31 + Objects.hashCode(this.online);
        result = result * 31 + Objects.hashCode(this.picture);
        return result;
    }

    @Override
    public final String toString() {
        // A null online or picture prints as the word null.
        return "ContactUi(id=" + this.id
                + ", kind=" + this.kind
                + ", name=" + this.name
                + ", unitNumber=" + this.unitNumber
                + ", unitAgency=" + this.unitAgency
                + ", pinned=" + this.pinned
                + ", favourite=" + this.favourite
                + ", alwaysRings=" + this.alwaysRings
                + ", online=" + this.online
                + ", picture=" + this.picture
                + ")";
    }
}
