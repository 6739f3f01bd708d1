/*
 * Immutable clear phase that waits out a short press. SosTimer kind 0 replaces it with an SosClear
 * due five seconds after it fires, but only if it is still the current phase.
 */
package unnamed;

/**
 * A short press on an active alarm: after holdMs from startMs (elapsedRealtime) the clear is armed
 * as by a long press.
 */
public final class SosHoldWait extends SosState {

    public final long startMs;
    public final long holdMs;

    public SosHoldWait(long startMs, long holdMs) {
        this.startMs = startMs;
        this.holdMs = holdMs;
    }

    @Override
    public final String toString() {
        return "SosHoldWait(" + holdMs + " ms)";
    }
}
