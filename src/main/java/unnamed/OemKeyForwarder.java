/*
 * Passes every broadcast it gets, with the same context and intent, to a newly created
 * OemKeyReceiver, so both registration paths share one handling path.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.minotia.OemKeyReceiver;

/**
 * Registered while the service runs, for OemKeyReceiver.actions; hands each to OemKeyReceiver.
 */
public final class OemKeyForwarder extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        new OemKeyReceiver().onReceive(context, intent);
    }
}
