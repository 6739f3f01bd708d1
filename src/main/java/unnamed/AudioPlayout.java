/*
 * Streams PCM to one AudioTrack whose lifetime runs from start to stop, keeping endsAt as an
 * estimate of when queued audio finishes. play converts the samples to little-endian bytes and
 * writes what fits, and remainingMs turns endsAt into a wait. start must come before play, since
 * play writes to the current track.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Plays 16-bit mono samples on an AudioTrack with voice-communication usage. The track holds 5 s
 * of audio and is written without blocking, so play() never holds up the main thread; what does
 * not fit is dropped. stop() releases the track; start() makes a new one.
 */
public final class AudioPlayout {
    public final AudioSource source;
    /** Non-null exactly while playing. */
    public AudioTrack track;
    /** Length of the track's minimum buffer in ms: audio is heard at least this late. */
    public long bufferedMs;
    /** elapsedRealtime at which everything written so far has been played. */
    public long endsAt;

    /** A null source plays at AudioSource.SAMPLE_RATE. */
    public AudioPlayout(String name, AudioSource source, SpeakerRouter router) {
        // Only the source is kept; its rate sets the track's rate.
        this.source = source;
    }

    public final int rate() {
        AudioSource source = this.source;
        return source != null ? source.sampleRate : AudioSource.SAMPLE_RATE;
    }

    public final boolean isPlaying() {
        return track != null;
    }

    public final void start() {
        if (track != null) {
            return;
        }
        int rate = rate();
        track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(rate).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(rate * 2 * 5)
                .build();
        // Converts the minimum buffer from bytes to ms; e.g. 3200 bytes at 16000 Hz give
        // 3200*1000/32000 = 100 ms.
        bufferedMs = AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT) * 1000L / (rate * 2L);
        track.play();
        // Nothing is queued yet, so everything written so far ends now.
        endsAt = SystemClock.elapsedRealtime();
    }

    public final void stop() {
        AudioTrack track = this.track;
        if (track != null) {
            track.pause();
            track.flush();
            track.release();
            this.track = null;
        }
        // endsAt of 0 keeps remainingMs at 0 until a new start.
        endsAt = 0L;
    }

    /** With interrupt, what is still queued is dropped first, so the samples play at once. */
    public final void play(short[] samples, boolean interrupt) {
        AudioTrack track = this.track;
        long now = SystemClock.elapsedRealtime();
        if (interrupt) {
            // Pausing and flushing discards the queued audio; play restarts output so the new
            // samples follow at once.
            track.pause();
            track.flush();
            track.play();
            endsAt = now;
        }
        byte[] pcm = new byte[samples.length * 2];
        ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples);
        int written = track.write(pcm, 0, pcm.length, AudioTrack.WRITE_NON_BLOCKING);
        if (written > 0) {
            // Bytes written become time; e.g. 3200 bytes are 1600 samples, or 100 ms at 16000 Hz.
            // Counting from the later of endsAt and now stops a drained track from crediting time
            // already past, and a partial write counts only what went in.
            endsAt = Math.max(endsAt, now) + written / 2 * 1000L / rate();
        }
    }

    /** Time until everything written has played; 0 when nothing is queued. */
    public final long remainingMs() {
        return Math.max(0L, endsAt - SystemClock.elapsedRealtime());
    }
}
