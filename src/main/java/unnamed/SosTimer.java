/*
 * One Runnable class serves all four SOS timeouts, told apart by kind, and it reads the time from
 * elapsedRealtime like the phase objects do. Each case first checks the type held in the shared
 * phase holder, so a timer left over after a press moved the phase on does nothing. A hold timer
 * leads to the next phase and a redraw or notify; the pre-alarm timer ends in Emergency.raise.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The SOS timers. Kind 0 (Emergency.phaseTimeout) ends the clear hold of a short press; 1
 * (Emergency.holdTimeout) ends the raise hold; 2 (Emergency.preAlarmTimeout) ends the pre-alarm;
 * 3 (SosController.clearTimeout) lets an unconfirmed clear lapse. Each acts only while its phase
 * is still the one it was posted for.
 */
public final class SosTimer implements Runnable {

    public final byte kind;

    public SosTimer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        long now = SystemClock.elapsedRealtime();
        switch (this.kind) {
            case 0: {
                // The hold is over: the clear is armed as by a long press, to be confirmed in 5 s.
                Holder keyPhase = SosController.phase;
                if (keyPhase.value instanceof SosHoldWait) {
                    // A kind-0 timer firing at 10000 ms sets the SosClear deadline to 15000 ms.
                    keyPhase.value = new SosClear(now + 5000L);
                    SosController.signal(SosEvent.CLEAR_PROMPT);
                    SosController.refresh();
                }
                return;
            }
            case 1: {
                Holder phase = Emergency.phase;
                if (phase.value instanceof SosHeld) {
                    SosHeld held = (SosHeld) phase.value;
                    Diagnostics.logInfo("RadioSos", "hold done; pre-alarm " + held.preAlarmMs + " ms");
                    // The pre-alarm starts when the hold ends, not at the press: firing at 20000
                    // with preAlarmMs 3000 gives a pre-alarm from 20000 to 23000.
                    phase.value = new SosPreAlarm(now, now + held.preAlarmMs, held.trigger);
                    Emergency.notifyPhase();
                }
                return;
            }
            case 2: {
                Holder phase = Emergency.phase;
                if (phase.value instanceof SosPreAlarm) {
                    SosPreAlarm preAlarm = (SosPreAlarm) phase.value;
                    // The phase goes back to idle and is announced before raise runs, so a second
                    // kind-2 timer finds no SosPreAlarm and cannot raise twice.
                    phase.value = SosIdle.instance;
                    Emergency.notifyPhase();
                    Emergency.raise(preAlarm.trigger);
                }
                return;
            }
            // Kind 3, and any other kind value, lands here.
            default: {
                Holder keyPhase = SosController.phase;
                if (keyPhase.value instanceof SosClear) {
                    Diagnostics.logInfo("RadioSos", "clear not confirmed within 5 s");
                    keyPhase.value = SosNone.instance;
                    SosController.refresh();
                }
                return;
            }
        }
    }
}
