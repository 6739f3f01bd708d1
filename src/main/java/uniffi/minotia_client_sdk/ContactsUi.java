/*
 * Groups contacts into three lists (pinned, favourites and agency) plus a truncated flag. Unlike
 * the other records, its constructor takes no ConstructorMarker. The lists are kept by reference,
 * so equality and hashing follow their current contents.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.Objects;

/**
 * Record of FfiConverterTypeContactsUi: 4 fields in wire order.
 */
public final class ContactsUi {
    private final List<ContactUi> pinned;
    private final List<ContactUi> favourites;
    private final List<ContactUi> agency;
    /**
     * A plain boolean kept alongside the lists; nothing here ties it to their sizes, so three
     * empty lists with truncated set to true can be represented.
     */
    private final boolean truncated;

    public ContactsUi(
            List<ContactUi> pinned,
            List<ContactUi> favourites,
            List<ContactUi> agency,
            boolean truncated) {
        this.pinned = pinned;
        this.favourites = favourites;
        this.agency = agency;
        this.truncated = truncated;
    }

    public final List<ContactUi> getPinned() {
        return this.pinned;
    }

    public final List<ContactUi> getFavourites() {
        return this.favourites;
    }

    public final List<ContactUi> getAgency() {
        return this.agency;
    }

    public final boolean getTruncated() {
        return this.truncated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactsUi)) {
            return false;
        }
        ContactsUi that = (ContactsUi) other;
        // List equality is element-wise through ContactUi.equals, so order within each list
        // matters: the same contacts in a different order compare unequal.
        return Objects.equals(this.pinned, that.pinned)
                && Objects.equals(this.favourites, that.favourites)
                && Objects.equals(this.agency, that.agency)
                && this.truncated == that.truncated;
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.pinned);
        result = result * 31 + Objects.hashCode(this.favourites);
        result = result * 31 + Objects.hashCode(this.agency);
        // Adds 1231 for true or 1237 for false after the list hashes are folded with 31.
        result = result * 31 + Boolean.hashCode(this.truncated);
        return result;
    }

    @Override
    public final String toString() {
        return "ContactsUi(pinned=" + this.pinned
                + ", favourites=" + this.favourites
                + ", agency=" + this.agency
                + ", truncated=" + this.truncated
                + ")";
    }
}
