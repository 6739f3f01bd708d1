/*
 * start registers for provider changes once and requests updates; request is the single place that
 * asks LocationManager, reports whether location is really on, and then runs refresh. stop,
 * restart and setSatMode only remove and re-request updates, leaving started and the receiver as
 * they are. Fixes, live ones and those from nudge alike, pass through onLocationChanged, which
 * builds the LocationFixUi with the battery level and hands it to onFix.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.minotia.RadioService;

import java.util.function.Function;

import uniffi.minotia_client_sdk.LocationFixUi;

/**
 * Location for a session: fixes from the GPS and network providers go to onFix (the core) as
 * LocationFixUi, every 10 s, in sat mode every 60 s. Started with the session, or by the first
 * nudge (the core asking for location, an SOS press); without permission it stays started but
 * requests nothing, and restart() (permission or providers changed) requests again. RadioState
 * shows locationRequested (started) and locationOn (permission and a provider on as well).
 */
public final class LocationWatch implements LocationListener {

    private static final String TAG = "LocationWatch";
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    public final RadioService service;
    public final ValueProvider allowed;
    public final Function onFix;
    public final ValueProvider refresh;
    public final Context context;
    public final StateChangeReceiver receiver;
    public final LocationManager locationManager;
    public boolean started;
    public boolean satMode;

    public LocationWatch(RadioService service, ValueProvider allowed, Function onFix, ValueProvider refresh) {
        this.service = service;
        this.allowed = allowed;
        this.onFix = onFix;
        this.refresh = refresh;
        context = service;
        receiver = new StateChangeReceiver(this, (byte) 2);
        locationManager = service.getSystemService(LocationManager.class);
    }

    public final void start() {
        // Only the first start registers the receiver and requests; later calls, including every
        // nudge, return here.
        if (started) {
            return;
        }
        started = true;
        ValueUtils.registerReceiver(context, receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), false);
        request();
    }

    public final void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public final void restart() {
        // Removing first drops the old interval before the new request.
        stop();
        request();
    }

    public final void setSatMode(boolean on) {
        if (satMode == on) {
            return;
        }
        satMode = on;
        // Before start the new interval is only stored; request picks it up later.
        if (started) {
            restart();
        }
    }

    /** The core asking for location, or an SOS press: starts the watch and sends the newest known fix at once. */
    public final void nudge() {
        start();
        // Without a manager or permission the watch still counts as started, but no fix is sent.
        if (locationManager == null || !(Boolean) allowed.get()) {
            return;
        }
        Location newest = null;
        try {
            for (String provider : PROVIDERS) {
                Location known = locationManager.getLastKnownLocation(provider);
                // Keeps the fix with the latest time, e.g. a GPS fix at 1000 and a network fix at
                // 2000 gives the network fix; a provider with no fix is skipped.
                if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                    newest = known;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // permission withdrawn or provider absent
        }
        if (newest != null) {
            // Sent through the listener method so a cached fix is converted exactly like a live
            // one.
            onLocationChanged(newest);
        }
    }

    private void request() {
        boolean on = false;
        if (locationManager != null && (Boolean) allowed.get()) {
            // A minimum distance of 0 paces updates by time only: 10 s, or 60 s in sat mode.
            long interval = satMode ? 60000L : 10000L;
            try {
                for (String provider : PROVIDERS) {
                    // Providers the device lacks are skipped; on becomes true if any requested
                    // provider is enabled, so a switched-off GPS counts as off unless the network
                    // provider is on.
                    if (locationManager.getAllProviders().contains(provider)) {
                        locationManager.requestLocationUpdates(provider, interval, 0f, this, Looper.getMainLooper());
                        on |= locationManager.isProviderEnabled(provider);
                    }
                }
            } catch (SecurityException e) {
                String message = "location refused: ".concat(e.getClass().getSimpleName());
                Log.w(TAG, message);
                Logger.log('W', TAG, message);
                on = false;
            }
        }
        // Runs even when nothing was requested, so the shown state drops to off once permission is
        // gone.
        RadioState.setLocationActive(on, true);
        refresh.get();
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Source 1 is GPS, 2 the network provider, 0 any other.
        byte source = LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? (byte) 1
                : LocationManager.NETWORK_PROVIDER.equals(location.getProvider()) ? (byte) 2 : (byte) 0;
        NetworkWatch network = service.networkWatch;
        // Battery comes from the network watch's tracker; with no network watch or no level the
        // fix carries none, and a level is narrowed to a byte.
        Integer battery = network != null ? network.tracker.batteryLevel : null;
        LocationFixUi fix = new LocationFixUi(
                location.getTime(),
                location.getLatitude(),
                location.getLongitude(),
                location.getAccuracy(),
                location.hasAltitude() ? Double.valueOf(location.getAltitude()) : null,
                location.hasSpeed() ? Float.valueOf(location.getSpeed()) : null,
                location.hasBearing() ? Float.valueOf(location.getBearing()) : null,
                source,
                battery != null ? new ByteValue((byte) battery.intValue()) : null,
                null);
        onFix.apply(fix);
    }
}
