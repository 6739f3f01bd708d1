/*
 * Drives a started RadioService under Robolectric. Key presses arrive as broadcasts, server
 * traffic comes through UniffiLib.serverEvent, and time passes through the main looper. The tests
 * then read static state on Emergency, SosController, CallManager and RadioState. Every helper
 * calls UniffiLib.awaitListeners and idles the main looper, so callbacks posted back have run
 * before any assertion. Because much of this state is static, start() resets the SOS debounce
 * stamp, and one test turns sat mode back off at its end.
 */
package com.minotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;

import uniffi.minotia_client_sdk.CallPhaseUi;
import uniffi.minotia_client_sdk.CallRoleUi;
import uniffi.minotia_client_sdk.ContactUi;
import uniffi.minotia_client_sdk.EmergencyStateUi;
import uniffi.minotia_client_sdk.EmergencyTriggerUi;
import uniffi.minotia_client_sdk.FloorUi;
import uniffi.minotia_client_sdk.HistoryEntryUi;
import uniffi.minotia_client_sdk.PartyKindUi;
import uniffi.minotia_client_sdk.RadioCore;
import uniffi.minotia_client_sdk.RadioException;
import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.AlertRegistry;
import unnamed.CallManager;
import unnamed.CallTargets;
import unnamed.Diagnostics;
import unnamed.Emergency;
import unnamed.FeedbackLevel;
import unnamed.NotificationLevel;
import unnamed.RadioState;
import unnamed.SosClear;
import unnamed.SosController;
import unnamed.SosEvent;
import unnamed.SosHeld;
import unnamed.SosIdle;
import unnamed.SosNone;
import unnamed.SosPreAlarm;
import unnamed.StateAction;
import unnamed.StatusAction;
import unnamed.TalkParty;

/**
 * The SOS key as Android delivers it (key broadcasts) and private calls and call alerts as
 * the server delivers them (stand-in server events), against the stand-in core. Cues are checked
 * by the samples written to the audio track. The stand-in profile allows the SOS key, hold 1500 ms,
 * pre-alarm 10 s.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyAndCallsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every buffer written to any AudioTrack during the test, in order. played() searches it
     * for a cue's samples, and one test clears it so that it sees only the writes that come later.
     */
    private final List<byte[]> written = new ArrayList<>();
    private final ShadowAudioTrack.OnAudioDataWrittenListener audio = (track, data, format) -> written.add(data);
    private ServiceController<RadioService> controller;
    private RadioService service;

    @Before
    public void start() throws Exception {
        // The listener is added before the service starts, so cues played during start-up are
        // captured as well.
        ShadowAudioTrack.addAudioDataListener(audio);
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // The debounce stamp lives as long as the process; each test is a fresh start of it.
        SosController.lastPressAt = null;
        controller = ServiceSteps.start(new Intent(app, RadioService.class));
        service = controller.get();
        ServiceSteps.settle(service);
        // Setup fails early if the core's profile was not applied, because every SOS test below
        // assumes the key is allowed.
        assertTrue("profile from the core", Emergency.enabled && Emergency.profile.getSosKey());
    }

    @After
    public void stop() {
        // The audio listener registration is static, so it is removed after each test; otherwise
        // later tests would keep adding to this instance's list.
        controller.destroy();
        ShadowAudioTrack.removeAudioDataListener(audio);
    }

    private void server(String line) throws Exception {
        // The order matters. The event is injected, awaitListeners is called, and only then is the
        // main looper idled, so anything the listeners posted to it runs.
        UniffiLib.serverEvent(line);
        UniffiLib.awaitListeners();
        ShadowLooper.idleMainLooper();
    }

    private void broadcast(String action) throws Exception {
        // The looper is idled twice: first so the receiver runs and calls into the core, then
        // again after awaitListeners so the results the listeners posted are delivered.
        app.sendBroadcast(new Intent(action));
        ShadowLooper.idleMainLooper();
        UniffiLib.awaitListeners();
        ShadowLooper.idleMainLooper();
    }

    private void sos(String press) throws Exception {
        // press is appended to the action, so "longpress" gives
        // android.intent.action.SOS.longpress.
        broadcast("android.intent.action.SOS." + press);
    }

    private void pass(long ms) throws Exception {
        // Advances the main looper's clock by ms and runs the timers that fall due in that span,
        // such as the hold and pre-alarm timeouts.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        UniffiLib.awaitListeners();
        ShadowLooper.idleMainLooper();
    }

    private RadioCore core() {
        // The session keeps its core as an Object; tests cast it so they can call the core
        // directly and check what it still holds.
        return (RadioCore) service.session.core;
    }

    /** True when the cue's samples were written to an audio track. */
    private boolean played(Function cue) {
        return ServiceSteps.played(written, cue) > 0;
    }

    /** True when the SOS cue of the outcome was played (RadioActionHandler kind 0). */
    private boolean played(SosEvent outcome) {
        return played(new StateAction(outcome, (byte) 6));
    }

    /** Long press, then the 10 s pre-alarm: the core raises and RadioState shows it. */
    private void raise() throws Exception {
        sos("longpress");
        assertTrue(Emergency.phase.value instanceof SosPreAlarm);
        // The pre-alarm is local only; RadioState shows no emergency until the core raises one.
        assertFalse(RadioState.emergencyActive);
        // This checks both sides of the 10 s boundary. At 9900 ms the core has no emergency, and
        // the last 100 ms must complete it, so a pre-alarm that ends early or late fails here.
        pass(9900);
        assertNull(Emergency.state);
        pass(100);
        assertSame(SosIdle.instance, Emergency.phase.value);
        assertTrue(RadioState.emergencyActive);
    }

    @Test
    public void longPressRaisesThroughTheCoreAfterThePreAlarm() throws Exception {
        raise();
        EmergencyStateUi state = Emergency.state;
        assertTrue(state.getActive());
        assertEquals(EmergencyTriggerUi.KEY, state.getTrigger());
        // Raising again answers with the core's active emergency: the same one.
        assertEquals(state.getEmergencyId(), core().emergencyRaise(EmergencyTriggerUi.KEY).getEmergencyId());
        assertTrue(RadioState.alertActive);
    }

    @Test
    public void shortPressHoldsThenPreAlarmsAndAPressInPreAlarmCancels() throws Exception {
        sos("shortpress");
        assertEquals(1500L, ((SosHeld) Emergency.phase.value).holdMs);
        // Advancing exactly the 1500 ms hold is enough for the pre-alarm to start.
        pass(1500);
        SosPreAlarm preAlarm = (SosPreAlarm) Emergency.phase.value;
        assertEquals(10000L, preAlarm.endMs - preAlarm.startMs);
        // At 400 ms the press is past the 300 ms debounce window, so this second short press
        // counts and cancels the pre-alarm.
        pass(400);
        sos("shortpress");
        assertSame(SosIdle.instance, Emergency.phase.value);
        assertTrue(played(SosEvent.CANCELLED));
        // 20 s is well past the 10 s pre-alarm end, which shows that the cancel stopped the timer
        // and not just the phase.
        pass(20000);
        assertNull(Emergency.activeAlarm());
        assertFalse(RadioState.emergencyActive);
    }

    @Test
    public void shortPressesWithin300msCountOnce() throws Exception {
        sos("longpress");
        // The pre-alarm is now running; the first short press, 400 ms in, is the cancel.
        pass(400);
        // The first cancels; the second, 100 ms later, would start a new hold if it counted.
        sos("shortpress");
        pass(100);
        sos("shortpress");
        assertSame(SosIdle.instance, Emergency.phase.value);
        // The next press comes 300 ms after the ignored one and 400 ms after the counted one. It
        // counts, and from idle it starts a new hold.
        pass(300);
        sos("shortpress");
        assertTrue(Emergency.phase.value instanceof SosHeld);
    }

    @Test
    public void clearNeedsALongPressThenAPressWithin5sAndLapsesAfter5s() throws Exception {
        raise();
        // A long press arms the clear; unconfirmed, it lapses after 5 s and the alarm stays.
        sos("longpress");
        assertTrue(SosController.phase.value instanceof SosClear);
        assertTrue(played(SosEvent.CLEAR_PROMPT));
        // The armed clear lapses within exactly 5000 ms of being armed.
        pass(5000);
        assertSame(SosNone.instance, SosController.phase.value);
        assertTrue(Emergency.state.getActive());
        // Armed again and confirmed within 5 s: the core clears.
        sos("longpress");
        // The confirming press comes 1 s after arming, inside the 5 s window.
        pass(1000);
        sos("shortpress");
        assertFalse(Emergency.state.getActive());
        assertFalse(RadioState.emergencyActive);
        assertTrue(played(SosEvent.CLEARED));
        // Once cleared, the core holds no active emergency, so a direct clear call is refused with
        // RadioException.
        assertThrows(RadioException.class, () -> core().emergencyClear(false));
    }

    @Test
    public void shortPressOnAnActiveAlarmHoldsThenArmsTheClear() throws Exception {
        raise();
        // The 400 ms gap keeps the press out of the debounce window. The 1499 ms and 1 ms steps
        // that follow pin the hold to exactly 1500 ms before the clear arms.
        pass(400);
        sos("shortpress");
        pass(1499);
        assertFalse(SosController.phase.value instanceof SosClear);
        pass(1);
        assertTrue(SosController.phase.value instanceof SosClear);
        pass(400);
        sos("shortpress");
        assertFalse(RadioState.emergencyActive);
    }

    @Test
    public void aProfileWithoutTheSosKeyRefusesWithTheRefusalCue() throws Exception {
        // This profile line turns the SOS key off; the next assert confirms it before any press is
        // sent.
        server("profile off 1500 10");
        assertFalse(Emergency.profile.getSosKey());
        sos("longpress");
        assertSame(SosIdle.instance, Emergency.phase.value);
        assertTrue(played(SosEvent.REFUSED));
        // There is still no alarm 20 s later, so the refusal did not just delay a pre-alarm.
        pass(20000);
        assertNull(Emergency.activeAlarm());
    }

    @Test
    public void stopSessionDropsTheProfileAndState() throws Exception {
        raise();
        // The looper is idled so that anything stopSession posted has run before the static state
        // is checked.
        service.stopSession();
        ShadowLooper.idleMainLooper();
        assertNull(Emergency.profile);
        assertNull(Emergency.state);
        assertFalse(Emergency.enabled);
        assertFalse(RadioState.emergencyActive);
    }

    @Test
    public void anActiveAlarmTalksOnAListenOnlyTalkgroupUnlessSilentAndUnacknowledged() throws Exception {
        // With no emergency, PTT on this talkgroup plays StatusAction 9 and does not take the
        // talking floor.
        server("channels 7=Fire!");
        server("sat on");
        broadcast("android.intent.action.PTT.down");
        assertTrue(played(new StatusAction((byte) 9)));
        assertFalse(RadioState.floor instanceof FloorUi.Talking);
        broadcast("android.intent.action.PTT.up");
        // A covert profile raises a silent alarm: no permit tone in sat mode, no emergency talk.
        server("profile on 1500 10 covert");
        raise();
        assertTrue(Emergency.state.getSilent());
        // Cleared so the checks below see only the cues played from the next PTT press onward.
        written.clear();
        broadcast("android.intent.action.PTT.down");
        assertFalse(played(new StatusAction((byte) 15)));
        assertTrue(played(new StatusAction((byte) 9)));
        broadcast("android.intent.action.PTT.up");
        // Acknowledged (as the emergency screen does), the alarm talks and the permit tone plays.
        Emergency.silentAcknowledged = true;
        broadcast("android.intent.action.PTT.down");
        assertTrue(played(new StatusAction((byte) 15)));
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
        broadcast("android.intent.action.PTT.up");
        // RadioState.sat outlives the service; later tests start with sat mode off.
        server("sat off");
    }

    @Test
    public void aSilentRaisePlaysNoCueAndWakesNoScreen() throws Exception {
        // With the covert profile the raise still completes, but neither the ALERT notification
        // cue nor the alert flag follows.
        server("profile on 1500 10 covert");
        raise();
        assertTrue(Emergency.state.getSilent());
        assertFalse(played(new StateAction(NotificationLevel.ALERT, (byte) 4)));
        assertFalse(RadioState.alertActive);
    }

    @Test
    public void anAlertThenPttDownCallsTheSenderBackAndAcknowledgesIt() throws Exception {
        server("channels 7=Fire");
        // The alert from party 42 stays as CallManager's pending alert until it is acted on.
        server("alert A1 42 call_me");
        assertEquals("A1", CallManager.pendingAlert().alert.getAlertId());
        assertTrue(RadioState.alertActive);
        broadcast("android.intent.action.PTT.down");
        // With an alert pending, PTT down places a private call to its sender. lastParty, the
        // caller role and the peer all name 42, and the pending alert is gone.
        assertNull(CallManager.lastError);
        assertEquals("42", CallManager.lastParty.id);
        assertEquals(CallRoleUi.CALLER, CallManager.privateCall.getRole());
        assertEquals("42", CallManager.privateCall.getPeer().getId());
        assertNull(CallManager.pendingAlert());
        // The core no longer holds the alert: a second acknowledgement is refused.
        assertThrows(RadioException.class, () -> core().ackCallAlert("A1"));
        // A user sender: the press goes on to talk.
        assertTrue(RadioState.ptt);
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
        broadcast("android.intent.action.PTT.up");
    }

    @Test
    public void aFailedCallBackPlaysTone13AndTalksNot() throws Exception {
        server("channels 7=Fire");
        // The alert is pending, then the link goes offline, so the call-back attempt fails.
        server("alert A2 43");
        server("offline gone");
        broadcast("android.intent.action.PTT.down");
        // On failure the press neither talks nor uses up the alert; the alert stays pending for a
        // later try.
        assertTrue(CallManager.lastError instanceof RadioException);
        assertTrue(played(new StatusAction((byte) 13)));
        assertFalse(RadioState.ptt);
        assertTrue(RadioState.floor instanceof FloorUi.Idle);
        assertEquals("A2", CallManager.pendingAlert().alert.getAlertId());
    }

    @Test
    public void anOfferedCallIsAcceptedByPttWithoutTalking() throws Exception {
        server("channels 7=Fire");
        server("call C1 44 Ann");
        // An offered call plays the FeedbackLevel.ALERT cue through StateAction kind 5.
        assertTrue(played(new StateAction(FeedbackLevel.ALERT, (byte) 5)));
        broadcast("android.intent.action.PTT.down");
        assertEquals(CallPhaseUi.ACTIVE, CallManager.privateCall.getPhase());
        assertTrue(CallManager.inCall());
        // Accepting the call used up the press, so PTT is not marked down even while the key is
        // held.
        assertFalse(RadioState.ptt);
        broadcast("android.intent.action.PTT.up");
        // The peer hangs up: the call ends with the INFO cue.
        server("hangup");
        assertFalse(CallManager.inCall());
        assertTrue(played(new StateAction(FeedbackLevel.INFO, (byte) 5)));
    }

    @Test
    public void callTargetsPickTheLastPartyWhileListedElseTheFirstEntry() {
        // pick returns the very same last-party object when a listed contact matches it. Otherwise
        // it builds a new party from the first contact, and it returns null for an empty list.
        ContactUi ann = new ContactUi("44", PartyKindUi.USER, "Ann", null, null, false, false, false, null, null, null);
        ContactUi bo = new ContactUi("45", PartyKindUi.UNIT, "Bo", null, null, false, false, false, null, null, null);
        TalkParty last = new TalkParty("45", PartyKindUi.UNIT, "Bo", null, null);
        assertSame(last, CallTargets.pick(List.of(ann, bo), last));
        TalkParty first = CallTargets.pick(List.of(ann), last);
        assertEquals("44", first.id);
        assertEquals(PartyKindUi.USER, first.kind);
        assertNull(CallTargets.pick(List.of(), last));
    }

    @Test
    public void theCoreDeliversEmergenciesOfOthersAndHistoryToReplay() throws Exception {
        // Another party's emergency adds one AlertRegistry entry and sets the alert flag; the
        // matching off event removes the entry.
        server("emergency E1 50 on");
        assertEquals(1, AlertRegistry.entries.size());
        assertTrue(RadioState.alertActive);
        server("emergency E1 50 off");
        assertTrue(AlertRegistry.entries.isEmpty());
        server("channels 7=Fire");
        // A talk on group 7 that ends with idle leaves one history entry for that talkgroup.
        server("talk 7 51 Bo");
        server("idle");
        assertEquals(1, RadioState.history.size());
        HistoryEntryUi entry = (HistoryEntryUi) RadioState.history.get(0);
        assertEquals(7L, entry.getTalkgroupId());
        // replay gives true for the recorded entry's id and false for an id it does not know.
        assertTrue(Diagnostics.replay(entry.getId()));
        assertFalse(Diagnostics.replay("none"));
        Diagnostics.stopReplay();
    }
}
