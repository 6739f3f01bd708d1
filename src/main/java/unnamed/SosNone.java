/*
 * Stateless singleton, set by SosTimer kind 3 when an unconfirmed clear lapses.
 */
package unnamed;

/**
 * No clear under way.
 */
public final class SosNone extends SosState {

    public static final SosNone instance = new SosNone();

    private SosNone() {
    }

    @Override
    public final String toString() {
        return "SosNone";
    }
}
