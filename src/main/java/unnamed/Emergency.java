/*
 * Keeps this radio's emergency status in static fields. The core's callbacks (onProfile, onState,
 * onAlerts) and the SOS key's phase feed them, and every change is passed on to RadioState, the
 * registered StateListeners and the onEvent hook. Core updates go through refresh, which first
 * runs notifyChanged to drop stale data and republish flags, and then tells the listeners. Phase
 * changes go through notifyPhase, which reposts the timers on the main-looper handler before
 * telling the same listeners. raise and clear call the core directly and feed its reply back
 * through onState, so their result takes the same path as a pushed update. Nothing here is
 * synchronized.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.minotia.RadioService;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import uniffi.minotia_client_sdk.EmergencyAlertUi;
import uniffi.minotia_client_sdk.EmergencyProfileUi;
import uniffi.minotia_client_sdk.EmergencyStateUi;
import uniffi.minotia_client_sdk.EmergencyTriggerUi;
import uniffi.minotia_client_sdk.RadioCore;
import uniffi.minotia_client_sdk.RadioException;

/**
 * This radio's emergency: the profile and state the core reports, the raise phase of the SOS key
 * (hold, then pre-alarm, then the raise through the core) and its timers. An alarm is active while
 * emergency is enabled and the core's state is active.
 */
public abstract class Emergency {

    /**
     * The last state the core gave for this radio; it is null before the first one comes and after
     * the session ends.
     */
    public static EmergencyStateUi state;
    /** A silent active emergency blocks the talk-permit tone and emergency talk until set. */
    public static boolean silentAcknowledged;
    public static EmergencyProfileUi profile;
    /** True once this login's profile has come; false after stopSession. */
    public static boolean enabled;
    /** A SosPhase: SosIdle, SosHeld or SosPreAlarm. */
    public static final Holder phase = new Holder();
    /**
     * These start as the shared empty read-only collections rather than null.
     */
    public static Map groups = EmptyMap.instance;
    public static List members = EmptyList.instance;
    public static List zones = EmptyList.instance;
    public static Set extras = EmptySet.instance;
    /**
     * Each timer is a single Runnable kept in a field, so removeCallbacks can find and drop
     * exactly the instance that was posted.
     */
    public static final Runnable phaseTimeout = new SosTimer((byte) 0);
    public static final Runnable holdTimeout = new SosTimer((byte) 1);
    public static final Runnable preAlarmTimeout = new SosTimer((byte) 2);
    /**
     * A LinkedHashSet iterates in insertion order, so listeners are told in the order they were
     * added.
     */
    public static final LinkedHashSet listeners = new LinkedHashSet();
    public static boolean pendingSignal;
    /** Plays a NotificationLevel cue (RadioActionHandler kind 6). */
    public static Function onChange;
    /** Told of every change (ServiceAction kind 7; a no-op ErrorReporter after destroy). */
    public static ValueProvider onEvent;

    static {
        // The phase starts idle, so the first notifyPhase finds SosIdle and posts no timer.
        phase.value = SosIdle.instance;
    }

    public static Handler handler() {
        return (Handler) SosController.handler.getValue();
    }

    /**
     * The active alarm (this radio's EmergencyStateUi), or null.
     */
    public static Object activeAlarm() {
        // Read once into a local, so all three checks look at the same object.
        EmergencyStateUi current = state;
        // enabled gates the result: a state that arrives while no profile has come counts as no
        // alarm.
        if (enabled && current != null && current.getActive()) {
            return current;
        }
        return null;
    }

    /**
     * True while the active alarm is a silent one not yet acknowledged: it plays no cue, shows no
     * banner and wakes no screen, while the core has it raised as any other.
     */
    public static boolean silent() {
        Object alarm = activeAlarm();
        return alarm != null && ((EmergencyStateUi) alarm).getSilent() && !silentAcknowledged;
    }

    /**
     * Drops the login's profile and state once no session is left (stopSession), publishes the
     * derived RadioState flags and tells onEvent. Emergency.listeners are left to the caller.
     */
    public static void notifyChanged() {
        RadioService service = RadioService.instance;
        // With no live session the login's profile and state are dropped here, so a stopped
        // session reads as no alarm.
        if (service == null || service.session == null) {
            state = null;
            profile = null;
        }
        // An acknowledgement belongs to one alarm: once no alarm is active it resets, so the next
        // silent alarm starts unacknowledged again.
        if (activeAlarm() == null) {
            silentAcknowledged = false;
        }
        RadioState.refresh();
        // Read once, so the null check and the call use the same handler.
        ValueProvider event = onEvent;
        if (event != null) {
            event.get();
        }
    }

    /**
     * Posts the timer of the raise phase now set (hold end or pre-alarm end) and publishes it;
     * RadioState.activeUntil gets its deadline.
     */
    public static void notifyPhase() {
        Handler main = handler();
        // Both timers are removed first, so a deadline left from the previous phase cannot fire
        // and at most one of the two is pending.
        main.removeCallbacks(holdTimeout);
        main.removeCallbacks(preAlarmTimeout);
        long now = SystemClock.elapsedRealtime();
        Object value = phase.value;
        // -1 marks a phase with no deadline; only SosHeld and SosPreAlarm set a delay.
        long delay = -1L;
        if (value instanceof SosHeld) {
            SosHeld held = (SosHeld) value;
            // The remaining hold time, clamped at zero. For example, startMs 1000, holdMs 3000 and
            // now 2500 give 1500 ms; with now at 5000 it gives 0 and the timer runs at once.
            delay = Math.max(0L, held.startMs + held.holdMs - now);
            main.postDelayed(holdTimeout, delay);
        } else if (value instanceof SosPreAlarm) {
            delay = Math.max(0L, ((SosPreAlarm) value).endMs - now);
            main.postDelayed(preAlarmTimeout, delay);
        }
        // The delay is measured on elapsedRealtime and turned into an uptimeMillis deadline, the
        // clock Handler uses. For example, delay 1500 at uptime 40000 gives 40500; when no timer
        // is set, activeUntil is 0.
        RadioState.activeUntil = delay >= 0L ? SystemClock.uptimeMillis() + delay : 0L;
        notifyListeners();
        RadioState.notifyListeners();
    }

    public static void refresh() {
        // notifyChanged runs before notifyListeners, so listeners read the state and flags after
        // they have been refreshed.
        notifyChanged();
        notifyListeners();
    }

    /**
     * Cancels a pre-alarm; nothing has reached the core yet.
     */
    public static void cancel() {
        Diagnostics.logInfo("RadioSos", "pre-alarm cancelled");
        phase.value = SosIdle.instance;
        // notifyPhase removes the pending pre-alarm timer and sets activeUntil back to 0.
        notifyPhase();
    }

    /**
     * Raises the emergency through the core when the pre-alarm ends. Without a session, or when
     * the core refuses, it is only logged.
     */
    public static void raise(EmergencyTriggerUi trigger) {
        RadioCore core = Diagnostics.core();
        if (core == null) {
            Diagnostics.logWarn("RadioSos", "emergency not raised: no session", null);
            return;
        }
        try {
            EmergencyStateUi raised = core.emergencyRaise(trigger);
            Diagnostics.logInfo("RadioSos", "emergency raised");
            // The core's reply goes through onState like any pushed state, so the change is
            // logged, listeners are told and ALERT may play.
            onState(raised);
        } catch (RadioException e) {
            // Only the exception's class name is logged, not its message.
            Diagnostics.logWarn("RadioSos", "emergency raise refused: ".concat(e.getClass().getSimpleName()), null);
        }
    }

    /**
     * Clears the active alarm through the core and plays the CLEARED cue.
     */
    public static void clear(boolean falseAlarm) {
        RadioCore core = Diagnostics.core();
        if (core == null) {
            Diagnostics.logWarn("RadioSos", "emergency not cleared: no session", null);
            return;
        }
        try {
            // onState runs before the CLEARED cue, so listeners already see the cleared state; a
            // refused clear plays no cue.
            onState(core.emergencyClear(falseAlarm));
            SosController.signal(SosEvent.CLEARED);
        } catch (RadioException e) {
            Diagnostics.logWarn("RadioSos", "emergency clear refused: ".concat(e.getClass().getSimpleName()), null);
        }
    }

    /**
     * From the core: this login's emergency profile (null = none). It enables emergency.
     */
    public static void onProfile(EmergencyProfileUi update) {
        profile = update;
        // A null profile turns emergency off, and activeAlarm then returns null even if a state
        // remains.
        enabled = update != null;
        refresh();
    }

    /**
     * From the core: this radio's emergency state. Becoming active plays the ALERT cue unless the
     * alarm is silent.
     */
    public static void onState(EmergencyStateUi update) {
        // Activity is compared before and after the update, so repeated active states log once,
        // only when activity changes.
        boolean wasActive = activeAlarm() != null;
        state = update;
        boolean active = activeAlarm() != null;
        if (active != wasActive) {
            Diagnostics.logInfo("RadioSos", active ? "emergency active" : "emergency ended");
        }
        refresh();
        Function cue = onChange;
        // The cue plays only when the alarm turns active, and only after refresh. silent() is
        // checked after the new state is stored, so a silent, unacknowledged alarm stays quiet.
        if (active && !wasActive && cue != null && !silent()) {
            cue.apply(NotificationLevel.ALERT);
        }
    }

    /**
     * From the core: the live emergency alerts of others. A new active one plays ALERT, any other
     * change UPDATE.
     */
    public static void onAlerts(List<EmergencyAlertUi> alerts) {
        boolean added = false;
        // An alert counts as new when it is active and its id is not in the previous list, so this
        // loop must run before entries is replaced.
        for (EmergencyAlertUi alert : alerts) {
            if (alert.getActive() && !listed(alert.getEmergencyId())) {
                added = true;
            }
        }
        AlertRegistry.entries = alerts;
        refresh();
        Function cue = onChange;
        if (cue != null) {
            // A cue plays on every call: any call that adds no new active alert plays UPDATE, even
            // when the list is identical.
            cue.apply(added ? NotificationLevel.ALERT : NotificationLevel.UPDATE);
        }
    }

    /**
     * At destroy: phase idle, timers removed, profile and state dropped.
     */
    public static void reset() {
        Handler main = handler();
        // Unlike notifyPhase, this also removes phaseTimeout.
        main.removeCallbacks(phaseTimeout);
        main.removeCallbacks(holdTimeout);
        main.removeCallbacks(preAlarmTimeout);
        phase.value = SosIdle.instance;
        enabled = false;
        state = null;
        profile = null;
        silentAcknowledged = false;
        pendingSignal = false;
        AlertRegistry.entries = EmptyList.instance;
        // activeUntil is zeroed and RadioState refreshed, but neither the listeners nor onEvent
        // are told.
        RadioState.activeUntil = 0L;
        RadioState.refresh();
    }

    private static boolean listed(String emergencyId) {
        // A linear scan over the current entries that compares emergency ids; every entry is cast
        // to EmergencyAlertUi.
        for (Object entry : AlertRegistry.entries) {
            if (((EmergencyAlertUi) entry).getEmergencyId().equals(emergencyId)) {
                return true;
            }
        }
        return false;
    }

    private static void notifyListeners() {
        Iterator iterator = CollectionUtils.toList(listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onChanged();
        }
    }
}
