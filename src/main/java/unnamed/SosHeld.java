/*
 * Immutable raise phase for a press still being held. SosTimer kind 1 turns it into an SosPreAlarm
 * that starts when the timer fires and lasts preAlarmMs, carrying the same trigger on so the
 * eventual raise uses it.
 */
package unnamed;

import uniffi.minotia_client_sdk.EmergencyTriggerUi;

/**
 * A short press waits holdMs from startMs (elapsedRealtime), then the pre-alarm of preAlarmMs runs.
 */
public final class SosHeld extends SosPhase {

    public final long startMs;
    public final long holdMs;
    public final long preAlarmMs;
    public final EmergencyTriggerUi trigger;

    public SosHeld(long startMs, long holdMs, long preAlarmMs, EmergencyTriggerUi trigger) {
        this.startMs = startMs;
        this.holdMs = holdMs;
        this.preAlarmMs = preAlarmMs;
        this.trigger = trigger;
    }

    @Override
    public final String toString() {
        return "SosHeld(hold " + holdMs + " ms, pre-alarm " + preAlarmMs + " ms)";
    }
}
