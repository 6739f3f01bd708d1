/*
 * Generates sine-tone sequences as arrays of shorts at the rate given at construction.
 */
package unnamed;

/**
 * Makes the samples of the cues: 16-bit mono PCM at sampleRate. Cue classes turn themselves into
 * samples through tone(), so each cue is its own short run of tones.
 */
public final class AudioSource {
    /** The rate of the whole audio path: cues, speech, playout and capture. */
    public static final int SAMPLE_RATE = 16000;

    public final int sampleRate;

    public AudioSource(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /**
     * Each frequency sounds for segmentMs in turn; 0 Hz is a pause of the same length. Each
     * segment ramps in and out over 5 ms so segments do not click. The level is a quarter of full
     * scale (8192).
     */
    public final short[] tone(int segmentMs, int... hz) {
        int rate = this.sampleRate;
        // At 16000 Hz, a segmentMs of 100 gives 1600 samples per segment and a ramp of 80 samples
        // (5 ms).
        int segment = rate * segmentMs / 1000;
        int ramp = rate / 200;
        short[] samples = new short[segment * hz.length];
        for (int i = 0; i < hz.length; i++) {
            // The array starts zeroed, so skipping a 0 Hz entry leaves silence.
            if (hz[i] == 0) {
                continue;
            }
            for (int n = 0; n < segment; n++) {
                // edge rises from 0 at the segment's first sample to 1 after ramp samples, and
                // falls back to 0 at its last sample.
                double edge = Math.min(1.0, Math.min(n, segment - 1 - n) / (double) ramp);
                samples[i * segment + n] = (short) (8192.0 * edge * Math.sin(2.0 * Math.PI * hz[i] * n / rate));
            }
        }
        return samples;
    }
}
