/*
 * A value type over one site id. equals and hashCode both use only siteId, so two selections for
 * the same site match as keys in sets and maps.
 */
package unnamed;

/**
 * Dual-homed, away from home 0, on one nonzero site; equal when the site ids are equal.
 */
public final class SiteSelection implements SiteChoice {

    public final long siteId;

    public SiteSelection(long siteId) {
        this.siteId = siteId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SiteSelection && ((SiteSelection) other).siteId == this.siteId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.siteId);
    }
}
