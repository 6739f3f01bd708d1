/*
 * Shared steps the RadioService tests call in a fixed order: start once, then settle after every
 * broadcast or server line, then compare recorded audio with pcm or played. settle only waits,
 * never changes service state, so calling it extra times is harmless.
 */
package com.minotia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.AudioSource;
import unnamed.Prefs;

/**
 * Steps the service tests share: RadioService started as Android starts it, a wait until its
 * executor, the app's io thread, the core's thread, the LMR worker and the main looper have run what
 * they were given, and the cues that reached an AudioTrack.
 */
public abstract class ServiceSteps {

    /**
     * The private constructor on an abstract class leaves only the static helpers.
     */
    private ServiceSteps() {
    }

    /** Creates RadioService and delivers one start command (start id 1) with the intent. */
    public static ServiceController<RadioService> start(Intent intent) {
        return Robolectric.buildService(RadioService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Three rounds: the service's executor, the io executor (log uploads, updates), the main looper,
     * the core's listener calls, the LMR worker (LMR models), the main looper.
     */
    public static void settle(RadioService service) throws Exception {
        // Three rounds because a stage can hand work to one already drained, such as an executor
        // task posting to the main looper, which then calls into the core.
        for (int i = 0; i < 3; i++) {
            // After destroy the executor is shut down and submit would throw
            // RejectedExecutionException.
            if (!service.executor.isShutdown()) {
                service.executor.submit(() -> { }).get();
            }
            // A no-op FutureTask on the io executor; the 60 s bound makes a stuck io thread throw
            // TimeoutException instead of hanging the test.
            FutureTask<Object> io = new FutureTask<>(() -> null);
            Prefs.ioExecutor.execute(io);
            io.get(60, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            UniffiLib.awaitListeners();
            if (service.lmrBridge != null) {
                // The LMR worker's looper is separate from the main looper, so idleMainLooper
                // never runs it; it is drained only when the bridge exists.
                shadowOf(service.lmrBridge.worker.handlerThread.getLooper()).idle();
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** The cue's samples as a track is given them: 16-bit little-endian PCM. */
    public static byte[] pcm(Function cue) {
        // The cue is a raw Function, so its result is cast to short[]: the samples rendered at
        // AudioSource's SAMPLE_RATE.
        short[] samples = (short[]) cue.apply(new AudioSource(AudioSource.SAMPLE_RATE));
        byte[] pcm = new byte[samples.length * 2];
        // Each short becomes two bytes, low byte first, so the sample 0x0102 is written as 0x02,
        // 0x01.
        ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples);
        return pcm;
    }

    /** How often the cue's samples were written whole to a track. */
    public static int played(List<byte[]> written, Function cue) {
        byte[] pcm = pcm(cue);
        int count = 0;
        for (byte[] data : written) {
            // Only a buffer equal to the whole cue counts; a cue split over two writes, or sent
            // with other audio, is not counted.
            if (Arrays.equals(data, pcm)) {
                count++;
            }
        }
        return count;
    }
}
