/*
 * Keeps the radio's call state in static fields and funnels every change through changed. changed
 * refreshes RadioState, notifies RadioState listeners, then this class's StateListeners, then
 * onEvent. Outgoing actions (call, sendAlert, ackAlert) go to the core and record success or
 * failure in lastError. Incoming reports (onCall, onAlert) are dropped unless enabled, and play a
 * cue through onUpdate after the change is published. placedCallId ties the directions together:
 * offered excludes the call this radio placed, so its own call never counts as an offer.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.Function;

import uniffi.minotia_client_sdk.CallAlertUi;
import uniffi.minotia_client_sdk.CallPhaseUi;
import uniffi.minotia_client_sdk.CallTargetUi;
import uniffi.minotia_client_sdk.PrivateCallUi;
import uniffi.minotia_client_sdk.RadioCore;
import uniffi.minotia_client_sdk.RadioException;

/**
 * Private calls and call alerts. The core reports the call (onCall) and incoming alerts (onAlert);
 * calls are placed and alerts sent and acknowledged through the core. A call is offered to this
 * radio while it is live, not confirmed and not the one this radio placed.
 */
public abstract class CallManager {

    /**
     * The call last reported by the core or placed here; a call in phase ENDED stays stored, but
     * inCall treats it as none.
     */
    public static PrivateCallUi privateCall;
    /** The party last called or alerted; CallTargets.pick prefers it. */
    public static TalkParty lastParty;
    /** Null when the last call or alert went through, else why not. */
    public static Object lastError;
    /** Call alerts received and not yet acknowledged (CallAlertUi), oldest first. */
    public static final ArrayList alerts = new ArrayList();
    /** The call id of the call this radio placed last. */
    public static String placedCallId;
    /**
     * StateListener objects told of every change, in insertion order, each once.
     */
    public static final LinkedHashSet listeners = new LinkedHashSet();
    /** Reports from the core are dropped while false (before onCreate, after onDestroy). */
    public static boolean enabled;
    /** Plays a FeedbackLevel cue (RadioActionHandler kind 5). */
    public static Function onUpdate;
    /** Told of every change (ServiceAction kind 6). */
    public static ValueProvider onEvent;

    /**
     * Offered call: REPLY when the call takes PTT, else ACCEPT. Otherwise a pending alert makes the
     * press a call-back; otherwise it is plain talk.
     */
    public static CallIntent pttIntent() {
        PrivateCallUi call = privateCall;
        // Traced: a live, unconfirmed call from elsewhere with pttToCall true gives REPLY, and
        // with pttToCall false gives ACCEPT. With no such call but one unacknowledged alert, the
        // result is CALL_BACK.
        if (offered(call)) {
            return call.getPttToCall() ? CallIntent.REPLY : CallIntent.ACCEPT;
        }
        return pendingAlert() != null ? CallIntent.CALL_BACK : CallIntent.TALK;
    }

    /**
     * The newest unacknowledged call alert, or null.
     */
    public static AlertHolder pendingAlert() {
        if (alerts.isEmpty()) {
            return null;
        }
        // Alerts are appended as they arrive, so the last element is the newest; a new holder is
        // made each time.
        return new AlertHolder((CallAlertUi) alerts.get(alerts.size() - 1));
    }

    public static boolean inCall() {
        PrivateCallUi call = privateCall;
        return call != null && call.getPhase() != CallPhaseUi.ENDED;
    }

    /**
     * Places a private call to the party; lastError says whether it went through.
     */
    public static void call(RadioCore core, TalkParty party) {
        if (core == null) {
            fail("no session");
            return;
        }
        try {
            // On RadioException nothing below runs: the call, party and placed id stay as before,
            // and only lastError changes.
            PrivateCallUi placed = core.placePrivateCall(new CallTargetUi.Contact(party.id, party.kind));
            Diagnostics.logInfo("CallStatus", "call to " + party);
            lastError = null;
            lastParty = party;
            // placedCallId is set before privateCall and changed(), so listeners already see this
            // call as placed here, not offered.
            placedCallId = placed.getCallId();
            privateCall = placed;
            changed();
        } catch (RadioException e) {
            fail(e);
        }
    }

    /**
     * Sends a call alert to the party. Returns the alert id, or null when it failed.
     */
    public static Object sendAlert(RadioCore core, TalkParty party) {
        if (core == null) {
            fail("no session");
            return null;
        }
        try {
            // Unlike call, success leaves privateCall untouched and fires no change notification.
            String alertId = core.sendCallAlert(new CallTargetUi.Contact(party.id, party.kind));
            Diagnostics.logInfo("CallStatus", "call alert to " + party);
            lastError = null;
            lastParty = party;
            return alertId;
        } catch (RadioException e) {
            fail(e);
            return null;
        }
    }

    /**
     * Acknowledges a received alert after its sender was called back; it leaves the pending list.
     */
    public static void ackAlert(RadioCore core, String alertId) {
        // Walks backwards so that removing an entry does not shift ones not yet checked; every
        // alert with the id is removed, duplicates included.
        for (int i = alerts.size() - 1; i >= 0; i--) {
            if (((CallAlertUi) alerts.get(i)).getAlertId().equals(alertId)) {
                alerts.remove(i);
            }
        }
        // The local list is updated even without a core or when the core ack fails; a failure is
        // only logged, and lastError is untouched.
        if (core != null) {
            try {
                core.ackCallAlert(alertId);
            } catch (RadioException e) {
                Diagnostics.logWarn("CallStatus", "call alert ack failed: ".concat(e.getClass().getSimpleName()), null);
            }
        }
        changed();
    }

    /**
     * From the core: the private call as it stands now. A newly offered call plays ALERT, a call
     * that ends plays INFO.
     */
    public static void onCall(PrivateCallUi call) {
        if (!enabled) {
            return;
        }
        PrivateCallUi previous = privateCall;
        // Taken before privateCall is replaced, so the comparison is with the earlier report.
        boolean wasLive = previous != null && previous.getPhase() != CallPhaseUi.ENDED;
        // An offer repeated under the same call id plays no second ALERT; e.g. reports with ids a
        // then a cue once, while a then b cue twice.
        boolean newOffer = offered(call) && (previous == null || !previous.getCallId().equals(call.getCallId()));
        privateCall = call;
        changed();
        // Cues play after changed(), so the new state is published before the sound.
        if (newOffer) {
            feedback(FeedbackLevel.ALERT);
        } else if (wasLive && !inCall()) {
            feedback(FeedbackLevel.INFO);
        }
    }

    /**
     * From the core: a call alert for this radio. It becomes the pending alert and plays ALERT.
     */
    public static void onAlert(CallAlertUi alert) {
        if (!enabled) {
            return;
        }
        Diagnostics.logInfo("CallStatus", "call alert from " + alert.getFrom().getId());
        // Appending makes it the newest, so pendingAlert returns it and the next PTT press becomes
        // a call-back unless a call is offered.
        alerts.add(alert);
        changed();
        feedback(FeedbackLevel.ALERT);
    }

    /**
     * At destroy: no call, no alerts, no error.
     */
    public static void reset() {
        privateCall = null;
        lastParty = null;
        lastError = null;
        placedCallId = null;
        alerts.clear();
        // Clearing enabled drops later core reports, while listeners, onUpdate and onEvent are
        // kept. Only RadioState.refresh runs, so CallManager listeners are not told of the reset.
        enabled = false;
        RadioState.refresh();
    }

    private static boolean offered(PrivateCallUi call) {
        // With placedCallId null the equals is false, so any live, unconfirmed call counts as
        // offered.
        return call != null && call.getPhase() != CallPhaseUi.ENDED && !call.getConfirmed()
                && !call.getCallId().equals(placedCallId);
    }

    private static void fail(Object error) {
        lastError = error;
        // Exceptions are logged by class name only; plain strings such as no session are logged as
        // they are.
        Diagnostics.logWarn("CallStatus", "core call failed: " + (error instanceof Throwable ? error.getClass().getSimpleName() : error), null);
    }

    private static void feedback(FeedbackLevel level) {
        Function cue = onUpdate;
        // Before onUpdate is set, reports change state without any cue.
        if (cue != null) {
            cue.apply(level);
        }
    }

    private static void changed() {
        // Screens watch RadioState for calls too (CallState.isActive).
        RadioState.refresh();
        RadioState.notifyListeners();
        Iterator iterator = CollectionUtils.toList(listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onChanged();
        }
        ValueProvider event = onEvent;
        if (event != null) {
            event.get();
        }
    }
}
