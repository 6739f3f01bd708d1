/*
 * Holds a site id and its name as an immutable value; two instances are equal when both fields
 * match, hashing and printing use the same two fields.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeSiteNameUi: 2 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class SiteNameUi {
    private final long siteId;
    private final String name;

    public SiteNameUi(long siteId, String name, ConstructorMarker constructorMarker) {
        this.siteId = siteId;
        this.name = name;
    }

    public final long getSiteId() {
        return this.siteId;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SiteNameUi)) {
            return false;
        }
        SiteNameUi that = (SiteNameUi) other;
        // Objects.equals makes two null names count as equal instead of throwing.
        return this.siteId == that.siteId
                && Objects.equals(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.siteId);
        result = result * 31 + Objects.hashCode(this.name);
        return result;
    }

    @Override
    public final String toString() {
        // The id prints unsigned, so a siteId of -1 shows as 18446744073709551615.
        return "SiteNameUi(siteId=" + Long.toUnsignedString(this.siteId)
                + ", name=" + this.name
                + ")";
    }
}
