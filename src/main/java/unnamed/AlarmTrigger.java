/*
 * Bridges a broadcast to a ValueProvider: each received broadcast calls action.get() once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the keepalive alarm's broadcast (KeepaliveAlarm.ACTION, bound through the service's
 * keepaliveReceiver) and runs the action (ServiceAction kind 1).
 */
public final class AlarmTrigger extends BroadcastReceiver {
    public final ValueProvider action;

    public AlarmTrigger(ValueProvider action) {
        this.action = action;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent's contents are not read, so any broadcast reaching this receiver runs the
        // action; the result is discarded.
        action.get();
    }
}
