package unnamed;

import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * Feeds the radio-context tracker from the telephony callbacks (PhoneStateWatcher kinds 0 and 1):
 * data network type, service state and signal strength.
 */
public final class CellInfoMonitor {

    public final RadioContextTracker contextTracker;
    public final TelephonyManager telephony;
    /** Told after a data network type change, once the cell is re-read. */
    public final StateListener callback;
    /** The last TelephonyManager data network type seen; null before the first callback. */
    public Integer lastNetworkType;

    public CellInfoMonitor(RadioContextTracker contextTracker, TelephonyManager telephony, StateListener callback) {
        this.contextTracker = contextTracker;
        this.telephony = telephony;
        this.callback = callback;
    }

    /**
     * The tracker's type names: 2G gsm, 3G umts, 13 and 18 lte, 20 nr (the generations the status
     * bar shows); any other type, or none, is "".
     */
    public static String typeName(Integer type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case 1: case 2: case 4: case 7: case 11: case 16:
                return "gsm";
            case 3: case 5: case 6: case 8: case 9: case 10: case 12: case 14: case 15: case 17:
                return "umts";
            case 13: case 18:
                return "lte";
            case 20:
                return "nr";
            default:
                return "";
        }
    }

    /** The data type changed: the tracker takes it (unless on Wi-Fi) and re-reads the serving cell. */
    public final void refreshCell() {
        RadioContextTracker tracker = this.contextTracker;
        if (!ValueUtils.areEqual(tracker.networkType, "wifi")) {
            tracker.networkType = typeName(lastNetworkType);
        }
        tracker.updateServingCell();
    }

    /** State 0 is IN_SERVICE: the operator (MCC+MNC) is read again; out of service it is "". */
    public final void onServiceState(int state) {
        RadioContextTracker tracker = this.contextTracker;
        String operator = state == 0 ? telephony.getNetworkOperator() : null;
        tracker.operatorName = operator != null ? operator : "";
        tracker.updateServingCell();
        tracker.updateContext();
    }

    public final void onSignalStrength(SignalStrength signalStrength) {
        RadioContextTracker tracker = this.contextTracker;
        tracker.signalStrength = signalStrength;
        tracker.updateContext();
    }
}
