/*
 * Routes Android network callbacks to one of two owners chosen by kind. Kind 0 keeps
 * NoDataRecovery's lastNetwork and validated fields current and asks it to re-evaluate. Kind 1
 * only restarts its no-data window when a network arrives or leaves. Kind 2 turns every callback
 * into one NetworkWatch refresh. The owner is cast on each call according to kind, so each kind
 * must be paired with the owner class named above.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network callbacks, registered with their owner's main-thread handler. Kind 0 (owner
 * NoDataRecovery): the default network and its validation. Kind 1 (owner NoDataRecovery): a Wi-Fi
 * network joining or leaving changes the path, so the no-data window starts again. Kind 2 (owner
 * NetworkWatch): any default-network change posts one refresh.
 */
public final class NetCallback extends ConnectivityManager.NetworkCallback {

    public final byte kind;
    public final Object owner;

    public NetCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                NoDataRecovery recovery = (NoDataRecovery) this.owner;
                // A new default network starts unvalidated until a capability change reports
                // otherwise, and the window restarts for it.
                recovery.lastNetwork = network;
                recovery.validated = false;
                recovery.restartWindow();
                return;
            case 1:
                ((NoDataRecovery) this.owner).restartWindow();
                return;
            default:
                ((NetworkWatch) this.owner).postRefresh();
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.kind) {
            case 0:
                NoDataRecovery recovery = (NoDataRecovery) this.owner;
                // Capability changes of any network but the tracked default one are ignored.
                if (network.equals(recovery.lastNetwork)) {
                    recovery.validated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    recovery.evaluate();
                }
                return;
            case 1:
                return;
            default:
                ((NetworkWatch) this.owner).postRefresh();
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                NoDataRecovery recovery = (NoDataRecovery) this.owner;
                // Only losing the tracked network matters; with lastNetwork null, evaluate drops
                // the samples and skips onRecover.
                if (network.equals(recovery.lastNetwork)) {
                    recovery.lastNetwork = null;
                    recovery.validated = false;
                    recovery.evaluate();
                }
                return;
            case 1:
                ((NoDataRecovery) this.owner).restartWindow();
                return;
            default:
                ((NetworkWatch) this.owner).postRefresh();
        }
    }
}
