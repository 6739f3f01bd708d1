/*
 * Checks that on Robolectric's default model there is no lmrBridge, and that the LMR_MODE and
 * REPEATER button actions are answered with status tones. A listener records every buffer written
 * to an AudioTrack. The test calls onButton directly, then compares the two recorded buffers with
 * the samples that StatusAction kinds 19 and 20 produce from the service's audioSource, converted
 * to bytes.
 */
package com.minotia.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.minotia.RadioService;
import com.minotia.ServiceSteps;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;

import uniffi.minotia_client_sdk.ButtonActionUi;
import uniffi.minotia_client_sdk.ButtonKeyUi;
import uniffi.minotia_client_sdk.ButtonPressUi;
import unnamed.DeviceBrand;
import unnamed.StatusAction;

/**
 * A plain model (Robolectric's own): no LMR radio, so the LMR buttons answer with tones. Model flags
 * are read at class load, so this class runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class PlainModelTest {
    final List<byte[]> written = new ArrayList<>();
    /**
     * Registered only after the service has started, so sounds made during start are not recorded
     * and written holds just the two button tones.
     */
    final ShadowAudioTrack.OnAudioDataWrittenListener listener = new ShadowAudioTrack.OnAudioDataWrittenListener() {
        @Override
        public void onAudioDataWritten(AudioTrack track, byte[] data, AudioFormat format) {
            written.add(data);
        }
    };
    ServiceController<RadioService> c;

    @After
    public void tearDown() {
        // The listener is registered through a static method, so it is removed here to stop later
        // tests from adding to written.
        ShadowAudioTrack.removeAudioDataListener(listener);
        if (c != null) {
            c.destroy();
        }
    }

    /**
     * Builds the expected bytes: each 16-bit sample becomes two bytes, low byte first, so 1000
     * samples give a 2000-byte array in the layout the recorded buffers are compared against.
     */
    byte[] tone(RadioService service, int kind) {
        short[] samples = (short[]) new StatusAction((byte) kind).apply(service.audioSource);
        ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(samples);
        return bytes.array();
    }

    @Test
    public void lmrButtonsPlayTonesWithoutAnLmrRadio() throws Exception {
        c = ServiceSteps.start(new Intent("com.minotia.RELOAD"));
        RadioService service = c.get();
        // A single idle of the main looper is enough here; DeviceBrand.current is then null, so
        // onButton receives a null brand.
        ShadowLooper.idleMainLooper();
        assertNull(DeviceBrand.current);
        assertNull(service.lmrBridge);
        ShadowAudioTrack.addAudioDataListener(listener);
        service.onButton(DeviceBrand.current, ButtonKeyUi.F1, ButtonPressUi.SHORT, ButtonActionUi.LMR_MODE);
        service.onButton(DeviceBrand.current, ButtonKeyUi.F2, ButtonPressUi.SHORT, ButtonActionUi.REPEATER);
        assertEquals(2, written.size());
        // Compared as strings so that a failure prints the differing bytes.
        assertEquals(Arrays.toString(tone(service, 19)), Arrays.toString(written.get(0)));
        assertEquals(Arrays.toString(tone(service, 20)), Arrays.toString(written.get(1)));
    }
}
