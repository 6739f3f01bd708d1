/*
 * Forwards default-network events to NetworkMonitor. A capability change reports the network and
 * whether it is validated. A loss clears the monitor's network only when it is the one being
 * tracked.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The session's default-network callback (owner NetworkMonitor).
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkMonitor owner;

    public ConnectivityCallback(NetworkMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        owner.onNetwork(network, capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
    }

    @Override
    public final void onLost(Network network) {
        NetworkMonitor monitor = this.owner;
        // The loss of some other network leaves the tracked one in place.
        if (network.equals(monitor.network)) {
            monitor.network = null;
            // validated is reset together with the network, so a stale true never outlives it.
            monitor.validated = false;
        }
    }
}
