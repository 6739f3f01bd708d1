/*
 * Passes each received broadcast to its VolumeObserver as an unforced sync, so the observer's
 * action runs only when the at-maximum state has actually flipped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for android.media.VOLUME_CHANGED_ACTION; each change re-reads the volume.
 */
public final class VolumeReceiver extends BroadcastReceiver {
    public final VolumeObserver observer;

    public VolumeReceiver(VolumeObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        observer.sync(false);
    }
}
