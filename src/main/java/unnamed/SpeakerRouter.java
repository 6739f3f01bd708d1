/*
 * Tracks Bluetooth SCO audio state in pinned and asks the service to route again whenever a state
 * update arrives. The constructor registers the receiver and reads the current state at once;
 * release must be called to stop the updates.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.minotia.RadioService;

/**
 * Pins the route while Bluetooth SCO audio is up: the voice then goes to the headset, and
 * refreshSpeaker leaves the speakerphone alone. SCO state 1 is CONNECTED; any other state unpins
 * and the service routes again.
 */
public final class SpeakerRouter extends BroadcastReceiver {
    public final RadioService service;
    public boolean pinned;

    public SpeakerRouter(RadioService service) {
        this.service = service;
        // The SCO state broadcast is sticky, so registering gives the current state.
        Intent state = ValueUtils.registerReceiver(service, this,
                new IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED"), false);
        // With no sticky broadcast yet, or no state extra (read as SCO_AUDIO_STATE_ERROR), the
        // route stays unpinned.
        pinned = state != null && state.getIntExtra("android.media.extra.SCO_AUDIO_STATE", AudioManager.SCO_AUDIO_STATE_ERROR) == AudioManager.SCO_AUDIO_STATE_CONNECTED;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        pinned = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", AudioManager.SCO_AUDIO_STATE_ERROR) == AudioManager.SCO_AUDIO_STATE_CONNECTED;
        // Every update recomputes pinned and reroutes, even when the state is unchanged.
        service.refreshSpeaker();
    }

    /** Unregisters and unpins; with refresh the service routes again at once. */
    public final void release(boolean refresh) {
        // Unregistering first means no later update can set pinned back to true. Android rejects
        // unregistering the same receiver twice with IllegalArgumentException, so call release
        // only once.
        service.unregisterReceiver(this);
        pinned = false;
        if (refresh) {
            service.refreshSpeaker();
        }
    }
}
