/*
 * A single stateless SiteChoice value, reached only through instance.
 */
package unnamed;

/**
 * Dual-homed and trunking: every site.
 */
public final class AllSites implements SiteChoice {

    public static final AllSites instance = new AllSites();

    private AllSites() {
    }
}
