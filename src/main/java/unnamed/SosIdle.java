/*
 * Stateless singleton; compare or assign instance, as SosTimer kind 2 does when the pre-alarm
 * ends.
 */
package unnamed;

/**
 * No raise under way.
 */
public final class SosIdle extends SosPhase {

    public static final SosIdle instance = new SosIdle();

    private SosIdle() {
    }

    @Override
    public final String toString() {
        return "SosIdle";
    }
}
