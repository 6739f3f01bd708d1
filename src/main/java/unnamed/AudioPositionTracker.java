/*
 * Reads the playback timestamp of an AudioTrack and keeps the frame position together with the
 * time that frame was presented, in elapsed-realtime milliseconds.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.SystemClock;

public final class AudioPositionTracker {
    public final AudioTrack audioTrack;

    public final AudioTimestamp timestamp;

    /**
     * Long.MIN_VALUE means there is no valid timestamp. It is set at construction and again
     * whenever getTimestamp fails.
     */
    public long presentationTimeMs;
    public long framePosition;

    public AudioPositionTracker(AudioTrack audioTrack) {

        this.audioTrack = audioTrack;
        this.timestamp = new AudioTimestamp();
        this.presentationTimeMs = Long.MIN_VALUE;
    }

    public final void updateTimestamp() {

        AudioTrack audioTrack = this.audioTrack;
        AudioTimestamp audioTimestamp = this.timestamp;

        if (audioTrack.getTimestamp(audioTimestamp)) {

            this.framePosition = audioTimestamp.framePosition;
            // For example, a stamp taken 5,000,000 ns before System.nanoTime, with elapsed
            // realtime at 10,000 ms, gives 9,995 ms.
            long nanoTime = audioTimestamp.nanoTime;

            // Convert the System.nanoTime based stamp to elapsed-realtime milliseconds.
            this.presentationTimeMs = (SystemClock.elapsedRealtimeNanos() + nanoTime - System.nanoTime()) / 1000000;
        } else {
            this.presentationTimeMs = Long.MIN_VALUE;
        }
    }
}
