/*
 * Registers ConnectivityCallback as a default-network callback on the main looper and keeps recent
 * validated networks in paths: the first element is the previous validated network, the second the
 * current one. start registers once; when registration throws, this object is posted as retryTask,
 * and run tries again while still started and not listening. onNetwork compares each validated
 * network with paths.second and calls service.linkHint only when one validated network replaces
 * another.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.minotia.RadioService;

/**
 * One session's view of the default network: the network, whether Android validates it, and the
 * path pair (the validated network before, the one now). When the session's link moves to another
 * validated network, the core is hinted at once instead of waiting for its own timeout. A refused
 * registration is retried after 5 s (retryTask). The service tears it down with the session.
 */
public final class NetworkMonitor implements Runnable {

    private static final String TAG = "NetworkMonitor";

    public final RadioService service;
    public final ConnectivityManager connectivity;
    public final Handler handler;
    public final ConnectivityCallback callback;
    public final Runnable retryTask;
    /** Not used by this monitor; teardown unregisters one if set. */
    public ConnectivityCallback pendingCallback;
    public Network pendingNetwork;
    public boolean started;
    public boolean listening;
    public boolean validated;
    public Network network;
    public LinkPair paths;

    public NetworkMonitor(RadioService service) {
        this.service = service;
        connectivity = service.getSystemService(ConnectivityManager.class);
        handler = new Handler(Looper.getMainLooper());
        callback = new ConnectivityCallback(this);
        retryTask = this;
        paths = new LinkPair(null, null);
    }

    public final void start() {
        // Later start calls return here, so registration is attempted again only through the retry
        // path.
        if (started) {
            return;
        }
        started = true;
        register();
    }

    /** retryTask: registers again while started and not yet listening. */
    @Override
    public final void run() {
        if (started && !listening) {
            register();
        }
    }

    private void register() {
        // Without a ConnectivityManager, listening stays false and no retry is posted.
        if (connectivity == null) {
            return;
        }
        try {
            connectivity.registerDefaultNetworkCallback(callback, handler);
            listening = true;
        } catch (RuntimeException e) {
            String message = "network callback refused: ".concat(e.getClass().getSimpleName());
            Log.w(TAG, message);
            Logger.log('W', TAG, message);
            handler.postDelayed(retryTask, 5000L);
        }
    }

    /** The default network's validation; a newly validated network other than the last path is a path change. */
    public final void onNetwork(Network current, boolean isValidated) {
        network = current;
        validated = isValidated;
        // An unvalidated network, or the validated one already in paths.second, changes nothing;
        // e.g. a later capability update for the current network returns here.
        if (!isValidated || current.equals(paths.second)) {
            return;
        }
        Object before = paths.second;
        // e.g. validated Wi-Fi A followed by cellular B leaves paths as (A, B).
        paths = new LinkPair(before, current);
        // The first validated network has no predecessor, so it only seeds paths and gives no
        // hint.
        if (before != null) {
            Log.i(TAG, "path changed");
            Logger.log('I', TAG, "path changed");
            service.linkHint();
        }
    }
}
