/*
 * start() registers two PhoneStateWatcher instances with the TelephonyManager and halt()
 * unregisters both. Both watchers forward to the same CellInfoMonitor and are told apart only by
 * the kind byte they were built with. The fine-location check reads the permission through the
 * monitor's context tracker.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * The radio sampler: telephony listeners for the serving cell (kind 0) and the data type, service
 * state and signal (kind 1). Built on the service's main thread, so the callbacks arrive there and
 * the tracker is only ever touched from that thread. start() may follow halt() again; the cell
 * listener is only registered while fine location is granted, so a restart picks up a new grant.
 */
public final class RadioSampler {

    private static final String TAG = "NetworkWatch";

    public final TelephonyManager telephony;
    public final CellInfoMonitor monitor;
    public final PhoneStateWatcher cellWatcher;
    public final PhoneStateWatcher stateWatcher;

    public RadioSampler(TelephonyManager telephony, CellInfoMonitor monitor) {
        this.telephony = telephony;
        this.monitor = monitor;
        cellWatcher = new PhoneStateWatcher(monitor, (byte) 0);
        stateWatcher = new PhoneStateWatcher(monitor, (byte) 1);
    }

    @SuppressWarnings("deprecation")
    public final void start() {
        try {
            if (monitor.contextTracker.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                // Without the location grant, only the state watcher is registered and
                // cell-location changes are not reported.
                telephony.listen(cellWatcher, PhoneStateListener.LISTEN_CELL_LOCATION);
            }
            telephony.listen(stateWatcher, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
                    | PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } catch (SecurityException e) {
            String message = "telephony listen refused: ".concat(e.getClass().getSimpleName());
            Log.w(TAG, message);
            Logger.log('W', TAG, message);
        }
    }

    @SuppressWarnings("deprecation")
    public final void halt() {
        // Both watchers are set to LISTEN_NONE whichever of them start() actually registered.
        telephony.listen(cellWatcher, PhoneStateListener.LISTEN_NONE);
        telephony.listen(stateWatcher, PhoneStateListener.LISTEN_NONE);
    }
}
