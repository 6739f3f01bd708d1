package unnamed;

import android.media.AudioRecord;
import android.os.SystemClock;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import uniffi.minotia_client_sdk.RadioCore;

/**
 * The microphone of one session. Its one thread ("minotia-capture", started by the service under
 * lock, body WorkerTask kind 2 → run()) lives until the session closes the capture. While
 * capturing it reads 20 ms frames (320 samples, 16 kHz mono 16-bit) from an AudioRecord and hands
 * each to the core as little-endian PCM; between presses the recorder is released, so the
 * microphone is off, and the thread looks again every 20 ms.
 */
public final class CaptureSession {
    public final Object lock = new Object();
    public final RadioCore core;
    public Thread captureThread;
    public Thread worker;
    public volatile boolean capturing;
    public volatile boolean closed;
    /** elapsedRealtime of the last PTT up. */
    public long releasedAt;

    public CaptureSession(RadioCore core) {
        this.core = core;
    }

    public final void run() {
        short[] frame = new short[320];
        AudioRecord record = null;
        try {
            while (!closed) {
                if (!capturing) {
                    if (record != null) {
                        record.stop();
                        record.release();
                        record = null;
                    }
                    SystemClock.sleep(20L);
                    continue;
                }
                if (record == null) {
                    int rate = AudioSource.SAMPLE_RATE;
                    // Source 7 is VOICE_COMMUNICATION (echo cancelled); 16 is mono in, 2 is 16-bit
                    // PCM.
                    record = new AudioRecord(7, rate, 16, 2, Math.max(AudioRecord.getMinBufferSize(rate, 16, 2), 1280 * 4));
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
                    capturing = false;
                    continue;
                }
                byte[] pcm = new byte[read * 2];
                ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(frame, 0, read);
                core.pushCapture(pcm);
            }
        } finally {
            if (record != null) {
                record.stop();
                record.release();
            }
        }
    }
}
