/*
 * Tracks whether the voice-call stream is at its maximum volume and reports each change to a
 * supplied Function. The VolumeReceiver it creates calls sync(false) on every broadcast. boosted
 * remembers the last reported state, so readings that have not changed are skipped.
 */
package unnamed;

import android.media.AudioManager;

import com.minotia.RadioService;

import java.util.function.Function;

/**
 * Turns the playout boost on while the voice-call stream (0, the stream of the playout's
 * voice-communication usage) is at its maximum volume, and off below it. The action gets the new
 * state as a Boolean (RadioActionHandler kind 2: +6 dB or 0).
 */
public final class VolumeObserver {
    public final RadioService service;
    public final AudioManager manager;
    public final Function action;
    public final VolumeReceiver receiver;
    /**
     * It starts false, so a first unforced sync at maximum volume reports true, while one below
     * maximum reports nothing.
     */
    public boolean boosted;

    public VolumeObserver(RadioService service, AudioManager manager, Function action) {
        this.service = service;
        this.manager = manager;
        this.action = action;
        this.receiver = new VolumeReceiver(this);
    }

    /** The action runs when the state changed, or always with force. */
    public final void sync(boolean force) {
        AudioManager manager = this.manager;
        boolean atMax = manager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) >= manager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        if (force || atMax != boosted) {
            boosted = atMax;
            action.apply(atMax);
        }
    }
}
