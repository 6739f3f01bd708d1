/*
 * Checks that AudioPositionTracker copies the track's timestamp into framePosition and turns its
 * nanoTime into a presentationTimeMs on the elapsed-realtime clock. When the track reports no
 * timestamp, presentationTimeMs goes back to Long.MIN_VALUE, the same value it holds before the
 * first update. StampedTrack supplies the stamp, and its stamped flag switches it off between
 * calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioPositionTrackerTest {

    /** A track whose stamp was taken 2 ms ago at frame 4800, or that has no stamp yet. */
    static final class StampedTrack extends AudioTrack {
        boolean stamped = true;

        StampedTrack() {
            super(AudioManager.STREAM_MUSIC, 48000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    4096, AudioTrack.MODE_STREAM);
        }

        @Override
        public boolean getTimestamp(AudioTimestamp timestamp) {
            if (!stamped) {
                return false;
            }
            timestamp.framePosition = 4800;
            // The stamp is placed 2 ms before now on the System.nanoTime clock. The test then
            // accepts a presentation time 2 to 3 ms before elapsedRealtime, allowing up to a
            // millisecond for rounding and the time between the calls.
            timestamp.nanoTime = System.nanoTime() - 2_000_000L;
            return true;
        }
    }

    @Test
    public void stampBecomesElapsedRealtimeMillis() {
        StampedTrack track = new StampedTrack();
        AudioPositionTracker tracker = new AudioPositionTracker(track);
        assertEquals(Long.MIN_VALUE, tracker.presentationTimeMs);
        tracker.updateTimestamp();
        assertEquals(4800, tracker.framePosition);
        long elapsed = SystemClock.elapsedRealtime();
        assertTrue(tracker.presentationTimeMs + " vs " + elapsed,
                tracker.presentationTimeMs <= elapsed - 2 && tracker.presentationTimeMs >= elapsed - 3);
        track.stamped = false;
        tracker.updateTimestamp();
        assertEquals(Long.MIN_VALUE, tracker.presentationTimeMs);
    }
}
