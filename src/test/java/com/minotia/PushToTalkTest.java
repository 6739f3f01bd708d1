/*
 * Drives RadioService under Robolectric through the key and headset paths a phone delivers, then
 * checks the floor state, the press count and which status cues reached an AudioTrack. Each test
 * starts the service through start, which grants or denies the record permission, settles the
 * service and may feed a channel list event to the core. broadcast and oemKey each deliver one
 * edge and settle again before the asserts run. Tones are counted from the byte arrays the shadow
 * AudioTrack reports, and static state such as RadioState.inhibited is reset in tearDown so tests
 * do not leak into each other.
 */
package com.minotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

import uniffi.minotia_client_sdk.AccessoryKind;
import uniffi.minotia_client_sdk.AccessoryStatus;
import uniffi.minotia_client_sdk.FloorUi;
import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.AudioPlayout;
import unnamed.CaptureSession;
import unnamed.PowerLock;
import unnamed.RadioState;
import unnamed.StatusAction;

/**
 * Push-to-talk as Android delivers it: key broadcasts, OEM global-button key events and the headset
 * plug reach the running service; the stand-in core answers the floor. A tone counts as played when
 * its samples were written to an AudioTrack.
 */
@RunWith(RobolectricTestRunner.class)
public class PushToTalkTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<byte[]> written = new ArrayList<>();
    /**
     * Every array written to any AudioTrack is kept, and played matches them against a cue's
     * samples, so counts cover only what this test produced.
     */
    final ShadowAudioTrack.OnAudioDataWrittenListener tracks = (track, data, format) -> written.add(data);
    ServiceController<RadioService> c;

    @Before
    public void setUp() {
        // The listener is added through a static method of the shadow, so tearDown must remove it;
        // otherwise later tests would keep recording into this instance's list.
        ShadowAudioTrack.addAudioDataListener(tracks);
        // A microphone gives a 20 ms frame every 20 ms.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Real time: the looper's clock moves only when the test moves it.
                try {
                    Thread.sleep(20L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Returning size reports a full frame of whatever the array already holds, so the
                // capture loop never sees a short read or an error code.
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        if (c != null) {
            // Destroying the service here stops its threads and receivers before the next test
            // builds its own service.
            c.destroy();
        }
        ShadowAudioTrack.removeAudioDataListener(tracks);
        ShadowAudioRecord.clearSource();
        // RadioState fields are static and survive between tests, and whileInhibited sets this
        // one, so it is cleared after every test.
        RadioState.inhibited = false;
    }

    /**
     * channels is passed verbatim as a server event; null leaves the core without a channel list,
     * which is the no-talkgroup case.
     */
    RadioService start(boolean microphone, String channels) throws Exception {
        if (microphone) {
            shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        } else {
            shadowOf(app).denyPermissions("android.permission.RECORD_AUDIO");
        }
        // The permission is granted or denied before the service starts, so the service sees it
        // from its first step.
        c = ServiceSteps.start(new Intent(app, RadioService.class));
        ServiceSteps.settle(c.get());
        if (channels != null) {
            UniffiLib.serverEvent(channels);
            // The second settle lets the service act on the channel list before the caller
            // presses.
            ServiceSteps.settle(c.get());
        }
        return c.get();
    }

    void broadcast(String action) throws Exception {
        app.sendBroadcast(new Intent(action));
        ServiceSteps.settle(c.get());
    }

    /** The vendor PTT key as the platform's global-button broadcast. */
    void oemKey(int action) throws Exception {
        // Only the action varies and the key code is fixed, so every call is the same vendor key
        // reporting a different edge.
        app.sendBroadcast(new Intent(Intent.ACTION_GLOBAL_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, 114)));
        ServiceSteps.settle(c.get());
    }

    static void later(long ms) {
        // Only the main looper's clock moves; work on other threads, such as the capture thread,
        // still runs in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** How often the status tone's samples went to a track. */
    int played(int kind) {
        // The kind is narrowed to a byte for StatusAction, and the count covers every write since
        // setUp, so a cue played twice in one test reads 2.
        return ServiceSteps.played(written, new StatusAction((byte) kind));
    }

    @Test
    public void pressTalksWithThePermitToneAndReleaseEndsItThenThePlayoutStops() throws Exception {
        // Two channels give the core an active talkgroup, which a press needs in order to be
        // granted.
        RadioService service = start(true, "channels 7=Fire 9=Police");
        // pttCount is static, so the test reads it before pressing and compares against that
        // baseline rather than against zero.
        int presses = RadioState.pttCount;
        broadcast("android.intent.action.PTT.down");
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
        // Kind 15 is the cue RadioStart's table names permit; it sounds once when the floor is
        // granted.
        assertEquals(1, played(15));
        assertEquals(presses + 1, RadioState.pttCount);
        // The floor wake lock sits at the ordinal of PowerLock.FLOOR in the service's lock array;
        // it must be held while talking and released together with the floor.
        PowerManager.WakeLock floorLock = service.power.locks[PowerLock.FLOOR.ordinal()];
        assertTrue(floorLock.isHeld());
        broadcast("android.intent.action.PTT.up");
        assertSame(FloorUi.Idle.INSTANCE, RadioState.floor);
        assertFalse(floorLock.isHeld());
        // The capture thread ends with the press; then the playout stops after its tail.
        CaptureSession capture = (CaptureSession) service.session.capture;
        Thread thread;
        // The thread field is read under the capture's own lock because the capture thread may
        // clear it as it ends.
        synchronized (capture.lock) {
            thread = capture.captureThread;
        }
        // A null thread means capture has already finished; otherwise join waits up to two seconds
        // of real time for the 20 ms reads to stop.
        if (thread != null) {
            thread.join(2000L);
        }
        ServiceSteps.settle(c.get());
        AudioPlayout playout = (AudioPlayout) service.session.playout;
        // The playout is still running right after the release, and the asserts that follow place
        // the end of its tail after one second and no later than three seconds of main looper
        // time.
        assertTrue(playout.isPlaying());
        later(1000L);
        assertTrue(playout.isPlaying());
        later(2000L);
        assertFalse(playout.isPlaying());
    }

    @Test
    public void theOtherKeyPathsSameEdgeWithinASecondIsDroppedAfterItCounts() throws Exception {
        start(true, "channels 7=Fire 9=Police");
        int presses = RadioState.pttCount;
        broadcast("android.intent.action.PTT.down");
        broadcast("android.intent.action.PTT.up");
        // The vendor key reports the same press late: one press, not two.
        oemKey(KeyEvent.ACTION_DOWN);
        assertSame(FloorUi.Idle.INSTANCE, RadioState.floor);
        oemKey(KeyEvent.ACTION_UP);
        // Trace: the first broadcast press made presses + 1, the vendor down inside the second was
        // dropped and left the floor idle, and its up added no count.
        assertEquals(presses + 1, RadioState.pttCount);
        broadcast("android.intent.action.PTT.down");
        broadcast("android.intent.action.PTT.up");
        // The second broadcast press comes within a second of the vendor edges yet counts (presses
        // + 2), since only an edge from the other key path is dropped; waiting 1100 ms then clears
        // the window, so the next vendor down counts and makes presses + 3.
        later(1100L);
        oemKey(KeyEvent.ACTION_DOWN);
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
        assertEquals(presses + 3, RadioState.pttCount);
        oemKey(KeyEvent.ACTION_UP);
        assertSame(FloorUi.Idle.INSTANCE, RadioState.floor);
    }

    @Test
    public void aPressQueuedBehindAnotherTalkerGetsTheCoresBusyToneThenItsPermit() throws Exception {
        start(true, "channels 7=Fire 9=Police");
        // The event puts another talker, id 1001, on talkgroup 7, so the floor is busy when the
        // press arrives.
        UniffiLib.serverEvent("talk 7 1001 Ann");
        ServiceSteps.settle(c.get());
        broadcast("android.intent.action.PTT.down");
        assertTrue(RadioState.floor instanceof FloorUi.Queued);
        // Kind 18 is the busy cue; the permit count is taken now so that the grant after the idle
        // event must add exactly one.
        assertEquals(1, played(18));
        int permits = played(15);
        UniffiLib.serverEvent("idle");
        ServiceSteps.settle(c.get());
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
        assertEquals(permits + 1, played(15));
    }

    @Test
    public void withoutAnActiveTalkgroupTheRefusalToneSoundsAndTheCoreIsNotKeyed() throws Exception {
        // Without a channel list the press has no talkgroup, so kind 9 (refused) sounds and the
        // floor stays idle.
        start(true, null);
        broadcast("android.intent.action.PTT.down");
        assertEquals(1, played(9));
        assertSame(FloorUi.Idle.INSTANCE, RadioState.floor);
    }

    @Test
    public void withoutRecordAudioTheMicrophoneToneSounds() throws Exception {
        start(false, "channels 7=Fire");
        broadcast("android.intent.action.PTT.down");
        // Kind 10 is the no-mic cue; the press is refused before the core is keyed, and the
        // missing permission is recorded in RadioState.
        assertEquals(1, played(10));
        assertTrue(RadioState.micPermissionMissing);
        assertSame(FloorUi.Idle.INSTANCE, RadioState.floor);
    }

    @Test
    public void whileInhibitedAPressIsRefusedButAReleasePasses() throws Exception {
        start(true, "channels 7=Fire");
        broadcast("android.intent.action.PTT.down");
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
        // Inhibit is set while talking, so the release that follows must still end the talk; only
        // the new press is refused, and ptt stays false.
        RadioState.inhibited = true;
        broadcast("android.intent.action.PTT.up");
        assertSame(FloorUi.Idle.INSTANCE, RadioState.floor);
        broadcast("android.intent.action.PTT.down");
        assertSame(FloorUi.Idle.INSTANCE, RadioState.floor);
        assertFalse(RadioState.ptt);
    }

    @Test
    public void aWiredRsmTurnsTheSpeakerOffAndLeadsTheAccessories() throws Exception {
        RadioService service = start(true, "channels 7=Fire");
        AudioManager audio = app.getSystemService(AudioManager.class);
        // With no accessory the speaker is on after start, which is the state the plug must
        // change.
        assertTrue(audio.isSpeakerphoneOn());
        // The broadcast is sticky like the platform's headset-plug broadcast; state 1 with
        // microphone 1 is a plugged headset with a microphone, which the service lists first as
        // WIRED_RSM.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("microphone", 1));
        ServiceSteps.settle(c.get());
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(AccessoryKind.WIRED_RSM, ((AccessoryStatus) service.accessories().get(0)).getKind());
        // The RSM's button is the headset hook, which the platform hands to the registered media
        // button component.
        new MediaButtonReceiver().onReceive(app, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)));
        ServiceSteps.settle(c.get());
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
        // The log line shows that the press was attributed to the wired source.
        assertTrue(ShadowLog.getLogsForTag("RadioService").stream().anyMatch(l -> l.msg.equals("ptt down (WIRED)")));
    }

    @Test
    public void aTalkgroupAnnouncementIsCutByPttDown() throws Exception {
        RadioService service = start(true, "channels 7=Fire 9=Police");
        // The test calls onInit itself after making the default locale available, so the
        // announcer's engine is ready before any knob turn.
        TextToSpeech tts = service.channelAnnouncer.tts;
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The engine finishes each synthesis at once; its file is no speech, so the speech tone
        // (22) stands in for the name.
        shadowOf(tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        int spoken = played(22);
        broadcast("com.android.knob.add");
        // A single knob step announces the new talkgroup once.
        assertEquals(spoken + 1, played(22));
        // A knob turn and a press in the same instant: the name never sounds.
        app.sendBroadcast(new Intent("com.android.knob.add"));
        app.sendBroadcast(new Intent("android.intent.action.PTT.down"));
        ServiceSteps.settle(c.get());
        // A full second passes so that a delayed announcement would have had time to play; the
        // count staying at spoken + 1 shows the press cut it, while the permit (kind 15) sounds
        // once.
        later(1000L);
        assertEquals(spoken + 1, played(22));
        assertEquals(1, played(15));
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
    }
}
