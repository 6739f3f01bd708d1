/*
 * Immutable phase; SosTimer kind 2 sets the phase back to SosIdle and raises with trigger.
 * toString shows the length, so 20000 to 23000 prints SosPreAlarm(3000 ms).
 */
package unnamed;

import uniffi.minotia_client_sdk.EmergencyTriggerUi;

/**
 * The pre-alarm from startMs to endMs (elapsedRealtime); a press cancels it, its end raises the
 * emergency.
 */
public final class SosPreAlarm extends SosPhase {

    public final long startMs;
    public final long endMs;
    public final EmergencyTriggerUi trigger;

    public SosPreAlarm(long startMs, long endMs, EmergencyTriggerUi trigger) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.trigger = trigger;
    }

    @Override
    public final String toString() {
        return "SosPreAlarm(" + (endMs - startMs) + " ms)";
    }
}
