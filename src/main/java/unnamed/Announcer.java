/*
 * Turns text into announcement audio, with a per-announcement number guarding every step. speak
 * stops what came before and takes a new utterance number; it then either starts synthesis to the
 * cache file or hands on null at once. The engine's onDone or onError later hands on samples, or
 * null, for that number. handOn posts run on the main handler after delayMs, and run acts only if
 * the number is still current. start must have run, and onInit must have accepted a language,
 * before speak uses the engine.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.minotia.RadioService;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Locale;
import java.util.function.Function;

/**
 * Speaks through Android's TextToSpeech: the text is synthesized to a WAV file, read back as 16-bit
 * mono at the AudioSource's rate, scaled by scale, and handed on the main thread to onSpeech
 * (RadioActionHandler kind 3, which plays it or a tone); when no speech could be made, tone 22
 * plays instead. onEnded (ServiceAction kind 2) runs once each announcement is over on this side. voiceReady is true once
 * the engine took the default language; each change runs onVoice (reportSettings). streamType is the
 * stream the engine is told (3 MUSIC on compact models, 0 VOICE_CALL otherwise).
 */
public final class Announcer extends UtteranceProgressListener implements TextToSpeech.OnInitListener, Runnable {
    public final RadioService service;
    public final Function onSpeech;
    public final ValueProvider onEnded;
    public final ValueProvider onVoice;
    public final Integer streamType;
    public final float scale;
    public TextToSpeech tts;
    public boolean voiceReady;
    /** Raised by every speak and stop; a result for an older number is dropped. */
    public volatile int utterance;
    /**
     * Number of the result waiting in ready; run compares it with utterance.
     */
    public int readyFor;
    /**
     * Samples waiting for run, or null when none could be made; run clears it.
     */
    public short[] ready;
    /**
     * Its rate is what readWav resamples to; each speak replaces it.
     */
    public AudioSource target;
    /**
     * Wait between a result arriving and run handing it on; each speak replaces it.
     */
    public long delayMs;
    /** elapsedRealtime at which the speech handed on has played. */
    public long speechEndsAt;

    public Announcer(RadioService service, Function onSpeech, ValueProvider onEnded, ValueProvider onVoice, Integer streamType, float scale) {
        this.service = service;
        this.onSpeech = onSpeech;
        this.onEnded = onEnded;
        this.onVoice = onVoice;
        this.streamType = streamType;
        this.scale = scale;
    }

    /**
     * A new announcement replaces the one before. The samples are handed on delayMs after they are
     * made; mask is the default-argument mask of the callers (24) and changes nothing.
     */
    public static void speak(Announcer announcer, String text, AudioSource source, long delayMs, int mask) {
        // stop also raises utterance, so the increment below yields a number no earlier request
        // holds; e.g. utterance 4 becomes 5 in stop and 6 here.
        announcer.stop();
        int id = ++announcer.utterance;
        announcer.target = source;
        announcer.delayMs = delayMs;
        TextToSpeech tts = announcer.tts;
        if (tts != null && announcer.voiceReady) {
            Bundle params = new Bundle();
            if (announcer.streamType != null) {
                params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, announcer.streamType);
            }
            // The number travels as the utterance id string and comes back to onDone or onError.
            // Any other return, or no ready engine, falls through to hand on null, which plays
            // tone 22 after delayMs.
            if (tts.synthesizeToFile(text, params, announcer.file(), String.valueOf(id)) == TextToSpeech.SUCCESS) {
                return;
            }
        }
        announcer.handOn(id, null);
    }

    public final File file() {
        // One fixed cache file is reused for every announcement; onDone deletes it after reading.
        return new File(service.getCacheDir(), "announce.wav");
    }

    /** Makes the engine once; called on every ensureAnnouncer. */
    public final void start() {
        if (tts == null) {
            tts = new TextToSpeech(service, this);
        }
    }

    /** Cuts off the announcement: synthesis in flight is dropped and speech still playing flushed. */
    public final void stop() {
        // Raising the number makes onDone, onError and a queued run ignore anything from before;
        // removeCallbacks drops a run already posted.
        utterance++;
        service.mainHandler.removeCallbacks(this);
        TextToSpeech tts = this.tts;
        if (tts != null) {
            tts.stop();
        }
        // The playout is flushed only while handed-on speech may still be sounding, so other audio
        // on it is left alone once speech has ended. The empty interrupting play empties the
        // track.
        if (SystemClock.elapsedRealtime() < speechEndsAt) {
            speechEndsAt = 0L;
            AudioPlayout playout = playout();
            if (playout != null && playout.isPlaying()) {
                playout.play(new short[0], true);
            }
        }
    }

    public final void release() {
        // After release, voiceReady is false and tts is null, so speak hands on null until start
        // makes a new engine and onInit succeeds again.
        stop();
        TextToSpeech tts = this.tts;
        if (tts != null) {
            tts.shutdown();
            this.tts = null;
        }
        voiceReady = false;
    }

    /** The playout speech went to: the session's, or the standalone one. */
    public final AudioPlayout playout() {
        Session current = service.session;
        return current != null ? (AudioPlayout) current.playout : service.standalonePlayout;
    }

    @Override
    public final void onInit(int status) {
        TextToSpeech tts = this.tts;
        // The engine was released before its init finished, so there is nothing to set up.
        if (tts == null) {
            return;
        }
        boolean ready = false;
        if (status == TextToSpeech.SUCCESS) {
            tts.setOnUtteranceProgressListener(this);
            // setLanguage results of LANG_AVAILABLE or higher mean the language can be used;
            // negative results leave the voice unready.
            ready = tts.setLanguage(Locale.getDefault()) >= TextToSpeech.LANG_AVAILABLE;
        }
        // onVoice and the log run only when readiness changes, not on every init.
        if (ready != voiceReady) {
            voiceReady = ready;
            String message = "voice ready: " + ready;
            Log.i("Announcer", message);
            Logger.log('I', "Announcer", message);
            onVoice.get();
        }
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    /** On the engine's thread: the file is read here, the samples go on on the main thread. */
    @Override
    public final void onDone(String utteranceId) {
        int id = Integer.parseInt(utteranceId);
        // A result for an announcement that has since been replaced or stopped is ignored.
        if (id != utterance) {
            return;
        }
        File file = file();
        // Uses the target rate set by the matching speak; an unreadable or unexpected file yields
        // null, which then plays the tone.
        short[] samples = readWav(file, target.sampleRate, scale);
        file.delete();
        handOn(id, samples);
    }

    @Override
    public final void onError(String utteranceId) {
        Log.w("Announcer", "synthesis failed");
        Logger.log('W', "Announcer", "synthesis failed");
        // Failure still hands on null for that number, so the tone stands in for the speech if the
        // number is still current.
        handOn(Integer.parseInt(utteranceId), null);
    }

    public final void handOn(int id, short[] samples) {
        readyFor = id;
        ready = samples;
        service.mainHandler.postDelayed(this, delayMs);
    }

    @Override
    public final void run() {
        short[] samples = ready;
        ready = null;
        // A stale result does nothing, not even onEnded.
        if (readyFor != utterance) {
            return;
        }
        if (samples != null) {
            onSpeech.apply(samples);
            AudioPlayout playout = playout();
            // speechEndsAt becomes now plus whatever the playout still has queued, which stop uses
            // to decide whether to flush; with no playout it is simply now.
            speechEndsAt = SystemClock.elapsedRealtime() + (playout != null ? playout.remainingMs() : 0L);
        } else {
            // No speech could be made: the speech tone stands in for it.
            service.play(new StatusAction((byte) 22));
        }
        onEnded.get();
    }

    /**
     * A RIFF/WAVE file of 16-bit PCM, first channel, resampled linearly to rate; null for anything
     * else.
     */
    public static short[] readWav(File file, int rate, float scale) {
        byte[] data;
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // "RIFF" and "WAVE" read as little-endian ints.
        if (data.length < 12 || buffer.getInt(0) != 0x46464952 || buffer.getInt(8) != 0x45564157) {
            return null;
        }
        int channels = 0;
        int sourceRate = 0;
        int bits = 0;
        int pos = 12;
        while (pos + 8 <= data.length) {
            int chunk = buffer.getInt(pos);
            int size = buffer.getInt(pos + 4);
            pos += 8;
            int available = data.length - pos;
            // A size that is negative or runs past the end is cut to the bytes left, so a
            // truncated file is still read up to its end.
            if (size < 0 || size > available) {
                size = available;
            }
            if (chunk == 0x20746d66 && size >= 16) {
                // "fmt ": channels at 2, rate at 4, bits per sample at 14.
                channels = buffer.getShort(pos + 2);
                sourceRate = buffer.getInt(pos + 4);
                bits = buffer.getShort(pos + 14);
            } else if (chunk == 0x61746164) {
                // "data".
                if (bits != 16 || channels < 1 || sourceRate < 1) {
                    return null;
                }
                // Counts whole frames across all channels; e.g. 4410 bytes of stereo give 1102
                // frames.
                int frames = size / (2 * channels);
                // The long product avoids int overflow; e.g. 22050 frames resampled from 22050 Hz
                // to 16000 Hz give 22050*16000/22050 = 16000 samples.
                short[] samples = new short[(int) ((long) frames * rate / sourceRate)];
                for (int i = 0; i < samples.length; i++) {
                    // Output sample i sits at source position i*sourceRate/rate. From 22050 to
                    // 16000 Hz, i = 1 gives 1.378, so frames 1 and 2 are mixed with weight 0.378
                    // on frame 2.
                    double at = (double) i * sourceRate / rate;
                    int frame = (int) at;
                    int a = buffer.getShort(pos + frame * 2 * channels);
                    // The last frame has no successor, so it is repeated instead.
                    int b = frame + 1 < frames ? buffer.getShort(pos + (frame + 1) * 2 * channels) : a;
                    samples[i] = (short) ((a + (b - a) * (at - frame)) * scale);
                }
                return samples;
            }
            // Chunks are padded to an even length, so an odd size skips one extra byte.
            pos += size + (size & 1);
        }
        return null;
    }
}
