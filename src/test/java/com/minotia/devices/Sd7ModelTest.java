/*
 * Checks the toronto_sd7 model, which signals a bridge package with COR broadcasts and ties the
 * voice-call volume to the music volume. At start the service sends INACTIVE_COR_HIGH, copies the
 * music volume to the voice stream, and afterwards follows changes to the music volume. Broadband
 * receive sends ACTIVE_COR_LOW, and INACTIVE_COR_HIGH follows again 500 ms after the receive ends.
 * corActions reduces the recorded broadcasts to that sequence of actions.
 */
package com.minotia.devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;

import com.minotia.RadioService;
import com.minotia.ServiceSteps;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.RadioState;

/** The SD7 ("toronto_sd7"): model flags are read at class load, so this class runs in a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
public class Sd7ModelTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Volumes set through this manager before start are the ones the service is expected to read
     * and copy.
     */
    final AudioManager audio = app.getSystemService(AudioManager.class);
    ServiceController<RadioService> c;

    @Before
    public void model() {
        ShadowBuild.setModel("toronto_sd7");
    }

    @After
    public void tearDown() {
        if (c != null) {
            c.destroy();
        }
    }

    void start() throws Exception {
        c = ServiceSteps.start(new Intent("com.minotia.RELOAD"));
        for (int i = 0; i < 100 && !(RadioState.link instanceof LinkState.Online); i++) {
            ServiceSteps.settle(c.get());
        }
    }

    /** The COR actions sent to the bridge, in order. */
    List<String> corActions() {
        // Only intents with an explicit component in the bridge package count, and the stream
        // keeps the order in which they were sent.
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> i.getComponent() != null
                && i.getComponent().getPackageName().equals("com.siyata.bridge")).map(Intent::getAction).toList();
    }

    @Test
    public void startUnkeysTheBridgeAndMatchesTheVoiceVolume() throws Exception {
        // Music is set to 5 and voice to 2, so the copy is visible when voice becomes 5.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 2, 0);
        start();
        assertEquals(List.of("com.siyata.intent.action.INACTIVE_COR_HIGH"), corActions());
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        // A music-stream change is followed and shown.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // The change is announced by hand with the stream-type extra set to STREAM_MUSIC; the
        // service must copy 3 to the voice stream and set the notice.
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        ServiceSteps.settle(c.get());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        assertEquals("Volume 3", RadioState.notice);
    }

    @Test
    public void broadbandReceiveKeysTheLmrRadioUntil500msAfterItEnds() throws Exception {
        start();
        UniffiLib.serverEvent("channels 10=Alpha");
        UniffiLib.serverEvent("talk 10 7");
        ServiceSteps.settle(c.get());
        // 200 ms after the talk event, the bridge must have received ACTIVE_COR_LOW after the
        // start-up INACTIVE_COR_HIGH.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(List.of("com.siyata.intent.action.INACTIVE_COR_HIGH", "com.siyata.intent.action.ACTIVE_COR_LOW"), corActions());
        UniffiLib.serverEvent("idle");
        ServiceSteps.settle(c.get());
        // 300 ms after idle there are still only two actions; 400 ms later, 700 ms after idle, the
        // third has arrived, which brackets the 500 ms hold.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(2, corActions().size());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals("com.siyata.intent.action.INACTIVE_COR_HIGH", corActions().get(2));
    }
}
