/*
 * Moves microphone audio into the radio core for one session, one frame per loop turn, until the
 * session is closed or capturing drops. The lock is shared between this loop and the code that
 * sets capturing, closed and the thread fields. The exit check and each push happen inside the
 * lock, while the blocking read runs outside it, so holders of the lock never wait on the
 * microphone. On a normal end or an exception alike, the finally block frees the recorder and,
 * when the service exists, posts the playout check.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.minotia.RadioService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import uniffi.minotia_client_sdk.RadioCore;

/**
 * The microphone of one session. Its thread ("minotia-capture", started by the service under lock,
 * body WorkerTask kind 2 → run()) reads 20 ms frames (320 samples, 16 kHz mono 16-bit) from an
 * AudioRecord while capturing and hands each to the core as little-endian PCM. At PTT up it
 * releases the recorder, so the microphone is off, clears captureThread under the lock and ends; a
 * press while it still runs keeps it. At most one runs per session, and none after close. Its end
 * asks the service to look at the playout again (ServiceAction kind 2).
 */
public final class CaptureSession {
    /**
     * Guards the exit check, the two thread fields and each push, so clearing the slots and a new
     * press never interleave.
     */
    public final Object lock = new Object();
    public final RadioCore core;
    /**
     * Cleared by this thread as it exits; the finally block clears it only while it still names
     * this thread.
     */
    public Thread captureThread;
    public Thread worker;
    /**
     * Also set false here on a recorder failure, which ends the loop at the next check.
     */
    public volatile boolean capturing;
    public volatile boolean closed;
    /** elapsedRealtime of the last PTT up. */
    public long releasedAt;

    public CaptureSession(RadioCore core) {
        this.core = core;
    }

    public final void run() {
        // One buffer is reused for every read; only the first read samples of it are sent.
        short[] frame = new short[320];
        AudioRecord record = null;
        try {
            while (true) {
                synchronized (lock) {
                    // A press that sets capturing again before this check keeps the same thread
                    // and recorder running.
                    if (closed || !capturing) {
                        captureThread = null;
                        worker = null;
                        return;
                    }
                }
                // The recorder is opened lazily on the first pass that finds capturing set, and
                // then kept for the whole press.
                if (record == null) {
                    // The buffer asked for is the platform minimum or 5120 bytes, whichever is
                    // larger; at 16-bit mono and 16 kHz, 5120 bytes hold 160 ms, eight frames.
                    int rate = AudioSource.SAMPLE_RATE;
                    // The voice-communication source is echo cancelled.
                    record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                            Math.max(AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1280 * 4));
                    // A failed init clears capturing, so the next check ends the thread with
                    // record null and nothing pushed.
                    if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                        Log.w("CaptureSession", "microphone not available");
                        Logger.log('W', "CaptureSession", "microphone not available");
                        record.release();
                        record = null;
                        capturing = false;
                        continue;
                    }
                    record.startRecording();
                }
                int read = record.read(frame, 0, frame.length);
                if (read < 0) {
                    // A recorder error ends this press; the next press opens a new recorder.
                    Log.w("CaptureSession", "microphone read failed: " + read);
                    Logger.log('W', "CaptureSession", "microphone read failed: " + read);
                    // The recorder stays open here; the exit check then sees capturing false and
                    // the finally block releases it.
                    capturing = false;
                    continue;
                }
                // read counts samples, so the bytes are twice that: a full read of 320 samples
                // gives 640 bytes.
                byte[] pcm = new byte[read * 2];
                ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(frame, 0, read);
                // Under the lock: once stopSession closed the capture, no frame reaches the core it
                // is about to free.
                synchronized (lock) {
                    if (!closed) {
                        core.pushCapture(pcm);
                    }
                }
            }
        } finally {
            if (record != null) {
                record.stop();
                record.release();
            }
            // After a failure the slot is freed here, so the next press starts a thread again.
            synchronized (lock) {
                // After a normal exit the slot is already null or holds a newer thread, and this
                // check leaves that newer thread in place.
                if (captureThread == Thread.currentThread()) {
                    captureThread = null;
                    worker = null;
                }
            }
            // The playout check is posted on every end, normal or failed, whenever a service
            // instance exists.
            RadioService service = RadioService.instance;
            if (service != null) {
                service.runOnMain(new ServiceAction(service, (byte) 2));
            }
        }
    }
}
