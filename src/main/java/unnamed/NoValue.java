/*
 * Singleton: the private constructor leaves instance as the only value.
 */
package unnamed;

/**
 * The "no site" choice.
 */
public final class NoValue implements SiteChoice {

    public static final NoValue instance = new NoValue();

    private NoValue() {
    }
}
