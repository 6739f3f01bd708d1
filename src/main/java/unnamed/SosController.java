/*
 * All state is static and shared. phase holds the key phase, and refresh() posts the one timer
 * that phase needs and publishes its deadline through RadioState. onChanged() puts phase back to
 * SosNone and cancels both timers once no alarm is active.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.function.Function;

/**
 * The clear side of the SOS key and its cues. RadioService.onSosKey decides each press; this
 * class keeps the key phase, its timers and the cue callback (RadioActionHandler kind 0). It
 * listens to Emergency: when the alarm ends, an armed or holding clear is dropped.
 */
public final class SosController implements StateListener {

    public static final SosController instance = new SosController();
    /** elapsedRealtime of the last press; short presses within 300 ms of it are dropped. */
    public static Long lastPressAt;
    /** A SosState: SosNone, SosHoldWait or SosClear. */
    public static final Holder phase = new Holder();
    public static final LazyHandler handler = new LazyHandler();
    public static final Runnable clearTimeout = new SosTimer((byte) 3);
    /**
     * Until it is assigned, signal() only logs.
     */
    public static Function onAction;

    static {
        phase.value = SosNone.instance;
    }

    private SosController() {
    }

    /**
     * Plays the event's cue; nothing before onCreate or after onDestroy.
     */
    public static void signal(SosEvent event) {
        Diagnostics.logInfo("RadioSos", "sos ".concat(event.name()));
        Function action = onAction;
        if (action != null) {
            action.apply(event);
        }
    }

    /**
     * Posts the timer of the key phase now set: the end of a clear hold (Emergency.phaseTimeout)
     * or the 5 s expiry of an armed clear (clearTimeout). RadioState.activeUntil gets its deadline.
     */
    public static void refresh() {
        Handler main = (Handler) handler.getValue();
        Handler emergency = Emergency.handler();
        // Both timers are removed first, so at most one is pending after a refresh, and a SosNone
        // phase leaves none.
        main.removeCallbacks(clearTimeout);
        emergency.removeCallbacks(Emergency.phaseTimeout);
        long now = SystemClock.elapsedRealtime();
        Object value = phase.value;
        long delay = -1L;
        if (value instanceof SosHoldWait) {
            SosHoldWait hold = (SosHoldWait) value;
            // A hold already past its end gets delay 0 and fires at once. For example, startMs
            // 1000, holdMs 2000 and now 3500 give max(0, -500) = 0.
            delay = Math.max(0L, hold.startMs + hold.holdMs - now);
            emergency.postDelayed(Emergency.phaseTimeout, delay);
        } else if (value instanceof SosClear) {
            delay = Math.max(0L, ((SosClear) value).expiresAtMs - now);
            main.postDelayed(clearTimeout, delay);
        }
        // The deadline is placed on the uptimeMillis clock by adding the delay to uptimeMillis.
        // With no timer, delay stays -1 and activeUntil becomes 0.
        RadioState.activeUntil = delay >= 0L ? SystemClock.uptimeMillis() + delay : 0L;
        RadioState.notifyListeners();
    }

    @Override
    public final void onChanged() {
        // The reset happens only while no alarm is active and the phase is not already SosNone.
        // Unlike refresh(), it does not notify listeners.
        if (Emergency.activeAlarm() == null && !SosNone.instance.equals(phase.value)) {
            ((Handler) handler.getValue()).removeCallbacks(clearTimeout);
            Emergency.handler().removeCallbacks(Emergency.phaseTimeout);
            phase.value = SosNone.instance;
            RadioState.activeUntil = 0L;
        }
    }
}
