/*
 * Each test writes the "radio" preferences before starting, because the service reads them at
 * start. start fires RELOAD and settles until the link is online. Then the test drives the service
 * with server lines and broadcasts, each followed by settle, and reads RadioState, CallManager,
 * preferences, the captured log or the spoken texts. The CountingTts shadow replaces Robolectric's
 * speech shadow for the whole class, so every announcer's output lands in one list.
 */
package com.minotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import uniffi.minotia_client_sdk.CallRoleUi;
import uniffi.minotia_client_sdk.HistoryEntryUi;
import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.TalkReason;
import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.AudioPlayout;
import unnamed.CallManager;
import unnamed.RadioState;
import unnamed.StatusAction;

/**
 * Talkgroups, scan, sat mode and the programmable buttons on a T522A (brand T522: ext keys one and
 * two are F1 and F2). Model flags are read at class load: this class runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TalkgroupsAndButtonsTest.CountingTts.class)
public class TalkgroupsAndButtonsTest {
    /** Counts what the announcers hand to the speech engine. */
    @Implements(TextToSpeech.class)
    public static class CountingTts extends ShadowTextToSpeech {
        /**
         * Static so it collects from whatever TextToSpeech instance the service makes; it survives
         * between tests, hence the clear in model().
         */
        static final List<String> texts = new ArrayList<>();

        @Implementation
        protected int synthesizeToFile(CharSequence text, Bundle params, File file, String id) throws IOException {
            // The text is recorded first, then the default shadow runs, so the engine keeps its
            // usual result.
            texts.add(text.toString());
            return super.synthesizeToFile(text, params, file, id);
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<RadioService> c;

    @Before
    public void model() {
        // Set before each test as well, so the model reads T522A whenever the service asks for it.
        ShadowBuild.setModel("T522A");
        CountingTts.texts.clear();
    }

    @After
    public void tearDown() {
        if (c != null) {
            c.destroy();
        }
        RadioState.inhibited = false;
    }

    RadioService start() throws Exception {
        c = ServiceSteps.start(new Intent("com.minotia.RELOAD"));
        // At most 100 settle rounds waiting for Online; if it never comes, start returns anyway
        // and the test's own asserts fail.
        for (int i = 0; i < 100 && !(RadioState.link instanceof LinkState.Online); i++) {
            ServiceSteps.settle(c.get());
        }
        return c.get();
    }

    /**
     * Settling after each line lets the core's listener calls reach RadioState before the caller
     * asserts.
     */
    void server(String line) throws Exception {
        UniffiLib.serverEvent(line);
        ServiceSteps.settle(c.get());
    }

    void broadcast(String action) throws Exception {
        app.sendBroadcast(new Intent(action));
        ServiceSteps.settle(c.get());
    }

    void prefs(String key, String value) {
        // commit writes synchronously, so the value is stored before the service starts and reads
        // it.
        app.getSharedPreferences("radio", 0).edit().putString(key, value).commit();
    }

    long active() {
        // 0 stands for no active talkgroup, since every id the tests use is nonzero.
        return RadioState.activeTalkgroup == null ? 0 : RadioState.activeTalkgroup.value;
    }

    @Test
    public void knobStepsWrapAroundAndStoreTheChoice() throws Exception {
        start();
        server("channels 10=Alpha 20=Bravo 30=Charlie");
        assertEquals(10, active());
        // Worked example: the list is 10, 20, 30 and 10 is active. sub from the first entry wraps
        // to the last, 30. Then two adds from 30 wrap to 10 and then to 20.
        broadcast("com.android.knob.sub");
        assertEquals(30, active());
        assertEquals("30", app.getSharedPreferences("radio", 0).getString("active_talkgroup", null));
        // The core talks on what was chosen.
        assertEquals(30, RadioState.talkTarget.getTalkgroupId());
        broadcast("com.android.knob.add");
        broadcast("com.android.knob.add");
        assertEquals(20, active());
    }

    @Test
    public void storedTalkgroupIsChosenAgainAfterRestart() throws Exception {
        start();
        server("channels 10=Alpha 20=Bravo 30=Charlie");
        // One add moves 10 to 20, which is stored; after the restart the same list picks the
        // stored 20 again.
        broadcast("com.android.knob.add");
        c.destroy();
        start();
        server("channels 10=Alpha 20=Bravo 30=Charlie");
        assertEquals(20, active());
        assertEquals(20, RadioState.talkTarget.getTalkgroupId());
        // A stored id the new list lacks gives the first entry.
        server("channels 30=Charlie 40=Delta");
        assertEquals(30, active());
    }

    @Test
    public void extKeyBoundToScanSendsMembersAndPriority() throws Exception {
        // Maps ext key one, short press, to SCAN. The members list 99, which the channels line
        // lacks, so only 10 and 30 count: 2 members.
        prefs("button_map", "F1 SHORT SCAN");
        prefs("scan_members", "10,30,99");
        prefs("scan_priority", "30");
        app.getSharedPreferences("radio", 0).edit().putInt("scan_talkback", 1).commit();
        start();
        server("channels 10=Alpha 20=Bravo 30=Charlie");
        // Clearing the log lets logged see only what this press produced.
        ShadowLog.clear();
        broadcast("com.android.extKey.one.shortpress");
        assertTrue(RadioState.scanOn);
        assertTrue(app.getSharedPreferences("radio", 0).getBoolean("scan_enabled", false));
        // 99 is not in the list; the core now talks back on the priority talkgroup.
        assertTrue(logged("scan on, 2 members, talk on PRIORITY1, priority 30"));
        assertEquals(TalkReason.PRIORITY, RadioState.talkTarget.getReason());
        assertEquals(30, RadioState.talkTarget.getTalkgroupId());
        // A second press toggles scan off, and the core's talk reason goes back to SELECTED.
        broadcast("com.android.extKey.one.shortpress");
        assertFalse(RadioState.scanOn);
        assertEquals(TalkReason.SELECTED, RadioState.talkTarget.getReason());
    }

    /**
     * A substring match over every captured log line of any tag, so the text only has to appear
     * inside one message.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void satToggleIsRefusedWhileInhibited() throws Exception {
        prefs("button_map", "F2 SHORT SAT_MODE");
        start();
        // inhibited is set directly while the service runs. The first press is refused, and the
        // same press turns sat mode on once the flag is cleared.
        RadioState.inhibited = true;
        broadcast("com.android.extKey.two.shortpress");
        assertFalse(RadioState.satMode());
        RadioState.inhibited = false;
        broadcast("com.android.extKey.two.shortpress");
        assertTrue(RadioState.satMode());
    }

    @Test
    public void batteryButtonSpeaksOnceWhileAProbeRuns() throws Exception {
        prefs("button_map", "F1 SHORT BATTERY");
        // With channel announcements off, the assert below expects the battery line to be the only
        // text spoken.
        prefs("channel_announce", "OFF");
        // Capacity 57 is what turns into the spoken "Battery 57 percent".
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.getDefault());
        RadioService service = start();
        // The engine answers as Android's does once bound.
        ((ShadowTextToSpeech) Shadow.extract(service.batteryAnnouncer.tts)).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Two presses are sent with no settle between them, so the second arrives while the first
        // probe still runs; only one text is expected.
        app.sendBroadcast(new Intent("com.android.extKey.one.shortpress"));
        app.sendBroadcast(new Intent("com.android.extKey.one.shortpress"));
        // Up to 50 rounds until something is spoken, then one more settle so a late second text
        // would still show up in the assert.
        for (int i = 0; i < 50 && CountingTts.texts.isEmpty(); i++) {
            ServiceSteps.settle(service);
        }
        ServiceSteps.settle(service);
        assertEquals(List.of("Battery 57 percent"), CountingTts.texts);
        // The probe is over: the next press speaks again.
        broadcast("com.android.extKey.one.shortpress");
        for (int i = 0; i < 50 && CountingTts.texts.size() < 2; i++) {
            ServiceSteps.settle(service);
        }
        assertEquals(2, CountingTts.texts.size());
    }

    @Test
    public void callKeysReachTheFirstContactOnceTheCoreHasContacts() throws Exception {
        // Mappings are one per line, as key, press kind and action.
        prefs("button_map", "F1 SHORT PRIVATE_CALL\nF2 SHORT CALL_ALERT");
        List<byte[]> written = new ArrayList<>();
        // The listener sees every buffer written to any AudioTrack. It is registered statically,
        // so the finally block removes it even when an assert fails.
        ShadowAudioTrack.OnAudioDataWrittenListener audio = (track, data, format) -> written.add(data);
        ShadowAudioTrack.addAudioDataListener(audio);
        try {
            start();
            // No contacts: each key plays its failure cue (call-none, alert-none).
            broadcast("com.android.extKey.one.shortpress");
            broadcast("com.android.extKey.two.shortpress");
            assertTrue(ServiceSteps.played(written, new StatusAction((byte) 23)) > 0);
            assertTrue(ServiceSteps.played(written, new StatusAction((byte) 25)) > 0);
            ShadowLog.clear();
            // The first contact, 44 "Ann", is the one both keys must now reach: the private call's
            // peer and the alert's target.
            server("contacts pinned 44:user:Ann agency 45:unit:Bo");
            broadcast("com.android.extKey.one.shortpress");
            assertEquals(CallRoleUi.CALLER, CallManager.privateCall.getRole());
            assertEquals("44", CallManager.privateCall.getPeer().getId());
            broadcast("com.android.extKey.two.shortpress");
            assertTrue(logged("call alert to Ann"));
            assertNull(CallManager.lastError);
        } finally {
            ShadowAudioTrack.removeAudioDataListener(audio);
        }
    }

    @Test
    public void missedListButtonOpensOnlyWithSomethingMissed() throws Exception {
        prefs("button_map", "F2 LONG MISSED");
        start();
        broadcast("com.android.extKey.two.longpress");
        // With nothing missed the long press starts no activity, so getNextStartedActivity gives
        // null.
        assertNull(shadowOf(app).getNextStartedActivity());
        // One missed entry is enough for the same press to open SatListActivity.
        server("missed 1:10:7:Bob:1000");
        broadcast("com.android.extKey.two.longpress");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SatListActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void replayButtonKeepsThePlayoutThroughTheReplayAndStopsAfterIt() throws Exception {
        prefs("button_map", "F1 SHORT REPLAY");
        RadioService service = start();
        server("channels 7=Fire");
        server("talk 7 1001 Ann");
        // 4 s of talk, then idle; the 5 s that follow let the heard playout stop before the replay
        // starts.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        server("idle");
        // The playout of the transmission heard stops first.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        AudioPlayout playout = (AudioPlayout) service.session.playout;
        assertFalse(playout.isPlaying());
        broadcast("com.android.extKey.one.shortpress");
        // The only transmission heard, so it is the only history entry the replay could take.
        HistoryEntryUi entry = (HistoryEntryUi) RadioState.history.get(0);
        assertSame(entry, RadioState.playingEntry);
        assertTrue(playout.isPlaying());
        // The core's replay lasts the entry's duration; the playout stops once it is over.
        ShadowLooper.idleMainLooper(Integer.toUnsignedLong(entry.getDurationMs()) - 1L, TimeUnit.MILLISECONDS);
        ServiceSteps.settle(service);
        assertSame(entry, RadioState.playingEntry);
        ShadowLooper.idleMainLooper(1L, TimeUnit.MILLISECONDS);
        ServiceSteps.settle(service);
        assertNull(RadioState.playingEntry);
        // Another 5 s on, the playout has stopped as well as the replay.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertFalse(playout.isPlaying());
    }
}
