/*
 * An immutable key phase holding one deadline; SosController.refresh posts clearTimeout for the
 * time left until it.
 */
package unnamed;

/**
 * An armed clear: a press before expiresAtMs (elapsedRealtime, 5 s after arming) clears the alarm.
 */
public final class SosClear extends SosState {

    public final long expiresAtMs;

    public SosClear(long expiresAtMs) {
        this.expiresAtMs = expiresAtMs;
    }

    @Override
    public final String toString() {
        return "SosClear";
    }
}
