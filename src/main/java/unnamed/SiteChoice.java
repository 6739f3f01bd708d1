package unnamed;

/**
 * The site scope shown for a dual-homed radio: NoValue, AllSites or a SiteSelection.
 */
public interface SiteChoice {
}
