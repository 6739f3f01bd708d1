package unnamed;

import android.net.ConnectivityManager;

/**
 * The type of NoDataRecovery.pendingCallback, which teardown unregisters when set; nothing sets it.
 */
public final class NetworkListener extends ConnectivityManager.NetworkCallback {
}
