/*
 * Holds the last phone state for the status bar. inService and signalLevel are read by StateAction
 * kind 9 when the bar is redrawn, and carrierName asks the TelephonyManager afresh on every call.
 */
package unnamed;

import android.telephony.TelephonyManager;

import com.minotia.StatusBarView;

/**
 * Keeps the main screen's status bar in step with the phone: PhoneStateWatcher kind 2 writes the
 * fields and redraws the bar.
 */
public final class StatusBarUpdater {

    public final TelephonyManager telephony;
    public final StatusBarView statusBar;
    public boolean dataConnected;
    public boolean inService;
    public int signalLevel;

    public StatusBarUpdater(TelephonyManager telephony, StatusBarView statusBar) {
        this.telephony = telephony;
        this.statusBar = statusBar;
    }

    /**
     * The registered network's operator name; "" when there is none.
     */
    public final String carrierName() {
        String name = this.telephony.getNetworkOperatorName();
        // A null from getNetworkOperatorName becomes an empty string, so this method never returns
        // null.
        return name != null ? name : "";
    }
}
