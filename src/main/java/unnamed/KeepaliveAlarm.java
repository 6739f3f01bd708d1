/*
 * Serves two roles chosen by kind. Kind 1, while it is being constructed, prepares the alarm
 * target and hands the service's alarmTrigger to the kind-2 instance, so keepaliveReceiver must
 * already exist when a kind-1 instance is made. Kind 2 keeps at most one receiver registered for
 * the keepalive action.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.minotia.RadioService;

/**
 * Kind 1 (service.keepalive): the AlarmManager and the broadcast PendingIntent that scheduleKeepalive
 * sets (exact when allowed, else inexact with one warning) and stopSession cancels; it binds the
 * service's alarmTrigger into keepaliveReceiver. Kind 2 (service.keepaliveReceiver): bind() registers the receiver of
 * ACTION, replacing the one bound before; null only unbinds (at destroy).
 */
public final class KeepaliveAlarm {
    public static final String ACTION = "com.minotia.KEEPALIVE";

    public final RadioService service;
    public final byte kind;
    public AlarmManager alarmManager;
    public PendingIntent pendingIntent;
    public boolean inexactWarned;
    public BroadcastReceiver bound;

    public KeepaliveAlarm(RadioService service, byte kind) {
        this.service = service;
        this.kind = kind;
        if (kind == 1) {
            alarmManager = service.getSystemService(AlarmManager.class);
            // The explicit package limits delivery to this app. Request code 0 with an equal
            // intent gives back a matching PendingIntent on later lookups and cancels.
            pendingIntent = PendingIntent.getBroadcast(service, 0, new Intent(ACTION).setPackage(service.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
            service.keepaliveReceiver.bind(service.alarmTrigger);
        }
    }

    public final void bind(BroadcastReceiver receiver) {
        // The earlier receiver is unregistered first, so repeated binds never leave two receivers
        // on the action.
        if (bound != null) {
            service.unregisterReceiver(bound);
        }
        bound = receiver;
        if (receiver != null) {
            ValueUtils.registerReceiver(service, receiver, new IntentFilter(ACTION), false);
        }
    }
}
