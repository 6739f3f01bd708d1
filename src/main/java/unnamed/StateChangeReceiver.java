/*
 * One BroadcastReceiver class in which kind picks the owner that the broadcast is forwarded to.
 * Kinds 0 and 1 update a RadioContextTracker and let it recompute its context; kind 2 restarts a
 * LocationWatch only while it is running.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

/**
 * Receivers for the radio context and the location watch. Kind 0 (owner RadioContextTracker):
 * BATTERY_CHANGED. Kind 1 (owner RadioContextTracker): Wi-Fi and Bluetooth STATE_CHANGED. Kind 2
 * (owner LocationWatch): PROVIDERS_CHANGED.
 */
public final class StateChangeReceiver extends BroadcastReceiver {

    public final byte kind;
    public final Object owner;

    public StateChangeReceiver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((RadioContextTracker) this.owner).onBatteryChanged(intent);
                return;
            case 1:
                RadioContextTracker tracker = (RadioContextTracker) this.owner;
                // Any action other than the Wi-Fi one is taken as a Bluetooth change, and its
                // state is read from the tracker rather than from the intent.
                if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction())) {
                    // Enabling, disabling and unknown are reported as null.
                    int state = intent.getIntExtra("wifi_state", WifiManager.WIFI_STATE_UNKNOWN);
                    tracker.wifiEnabled = state == WifiManager.WIFI_STATE_ENABLED ? Boolean.TRUE
                            : state == WifiManager.WIFI_STATE_DISABLED ? Boolean.FALSE : null;
                } else {
                    tracker.bluetoothEnabled = tracker.readBluetoothState();
                }
                // Both branches end here, so the context is rebuilt from whichever flag was just
                // updated.
                tracker.updateContext();
                return;
            case 2:
                LocationWatch watch = (LocationWatch) this.owner;
                // A provider change while the watch is stopped does not start it.
                if (watch.started) {
                    watch.restart();
                }
                return;
            default:
                // Kinds outside 0 to 2 are reported as unreachable.
                ErrorReporter.unreachable();
        }
    }
}
