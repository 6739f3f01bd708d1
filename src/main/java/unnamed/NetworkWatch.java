/*
 * Turns the active network into the service's up/down flag and into fields of a
 * RadioContextTracker. Callbacks from NetCallback kind 2 reach postRefresh, and the queued
 * pollTask (this object) runs refresh on the main thread. refresh reads the active network's
 * capabilities and updates connected. It then fills the tracker's active flag, network type, Wi-Fi
 * RSSI and operator before asking the tracker to update the serving cell and context. The tracker
 * gets this object as its listener; onRadioContext stores each context on the service and reports
 * it to the running session's core.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.minotia.RadioService;

import uniffi.minotia_client_sdk.RadioCore;
import uniffi.minotia_client_sdk.RadioContextUi;

/**
 * Watches the default network for the service: whether any network is up (networkAvailable), the
 * bearer for the radio context, and hands each published radio context to the core. Runs on the
 * main thread; the network callback posts one refresh (pollTask) for a burst of changes.
 */
public final class NetworkWatch implements Runnable, StateListener, RadioContextListener {

    private static final String TAG = "NetworkWatch";

    public final RadioService service;
    public final ConnectivityManager connectivity;
    public final TelephonyManager telephony;
    public final Handler handler;
    public final NetCallback callback;
    public final RadioContextTracker tracker;
    /** Null without telephony. */
    public final RadioSampler sampler;
    public final Runnable pollTask;
    public boolean registered;
    /** Null until the first refresh or setConnected. */
    public Boolean connected;

    public NetworkWatch(RadioService service, ServiceCallback serviceCallback) {
        this.service = service;
        connectivity = service.getSystemService(ConnectivityManager.class);
        telephony = service.getSystemService(TelephonyManager.class);
        handler = new Handler(Looper.getMainLooper());
        callback = new NetCallback(this, (byte) 2);
        tracker = new RadioContextTracker(service, this);
        // Without a TelephonyManager there is no sampler, and refresh leaves the cellular type
        // unknown.
        sampler = telephony != null ? new RadioSampler(telephony, new CellInfoMonitor(tracker, telephony, this)) : null;
        pollTask = this;
    }

    /**
     * A change of network up/down is logged and written to networkAvailable; the link is hinted when
     * a network comes back, and the out-of-range state is re-checked either way.
     */
    public final void setConnected(boolean up) {
        // connected starts null, so the first call always goes through; repeats of the same state
        // return here without logging or hinting.
        if (connected != null && connected == up) {
            return;
        }
        connected = up;
        String message = up ? "network up" : "network down";
        Log.i(TAG, message);
        Logger.log('I', TAG, message);
        service.networkAvailable = up;
        if (up) {
            service.linkHint();
        }
        service.refreshRange();
    }

    /** Reads the default network into the tracker and publishes the radio context. */
    public final void refresh() {
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities caps = network != null ? connectivity.getNetworkCapabilities(network) : null;
        // A missing active network and a network whose capabilities come back null both count as
        // down.
        boolean up = caps != null;
        boolean wifi = up && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        setConnected(up);
        tracker.active = up;
        if (wifi) {
            tracker.networkType = "wifi";
        } else {
            // The type last reported by the monitor wins; telephony is queried directly only when
            // the monitor has none yet.
            Integer type = sampler != null ? sampler.monitor.lastNetworkType : null;
            if (type == null && telephony != null) {
                try {
                    type = telephony.getDataNetworkType();
                } catch (SecurityException e) {
                    // READ_PHONE_STATE missing: the type comes with the first data-state callback
                }
            }
            tracker.networkType = CellInfoMonitor.typeName(type);
        }
        // NetworkCapabilities gives the Wi-Fi RSSI from Android 10 on; MIN_VALUE means unknown.
        Integer rssi = null;
        // Non-Wi-Fi networks, Android before 10 and unknown strength all store null, which clears
        // an earlier RSSI.
        if (wifi && Build.VERSION.SDK_INT >= 29 && caps.getSignalStrength() != Integer.MIN_VALUE) {
            rssi = caps.getSignalStrength();
        }
        tracker.wifiRssi = rssi;
        String operator = telephony != null ? telephony.getNetworkOperator() : null;
        tracker.operatorName = operator != null ? operator : "";
        tracker.updateServingCell();
        tracker.updateContext();
    }

    /** Posts pollTask once for a burst of network callbacks; a pending one is replaced. */
    public final void postRefresh() {
        // Removing first keeps at most one pollTask queued; e.g. three callbacks before it runs
        // give one refresh.
        handler.removeCallbacks(pollTask);
        handler.post(pollTask);
    }

    @Override
    public final void run() {
        refresh();
    }

    /** A data type change (CellInfoMonitor) publishes the context with the re-read cell. */
    @Override
    public final void onChanged() {
        tracker.updateContext();
    }

    /** Kept for the service and handed to the core while a session has one. */
    @Override
    public final void onRadioContext(RadioContextUi context) {
        service.radioContext = context;
        Session current = service.session;
        // Without a session the context is only kept on the service.
        RadioCore core = current != null ? (RadioCore) current.core : null;
        if (core != null) {
            core.reportRadioContext(context);
        }
    }
}
