/*
 * Turns telephony callbacks into fields on RadioContextTracker and asks it to recompute. A
 * network-type change maps through typeName into the tracker's networkType unless that reads wifi,
 * then the serving cell is re-read. A service-state change resets the operator code and re-reads
 * both cell and context. A signal change only stores the SignalStrength and updates the context.
 * Each path sets the tracker's fields before calling its update methods, so the updates see the
 * new values.
 */
package unnamed;

import android.telephony.ServiceState;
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
     * The tracker's type names: 2G gsm, 3G umts, LTE and IWLAN lte, NR nr (the generations the status
     * bar shows); any other type, or none, is "".
     */
    public static String typeName(Integer type) {
        // No type seen yet maps to the empty name, the same as an unknown type.
        if (type == null) {
            return "";
        }
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "gsm";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "umts";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is grouped with LTE and reported as lte.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "lte";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "nr";
            // Unknown types and any type not listed fall here; NETWORK_TYPE_UNKNOWN, for example,
            // gives the empty name.
            default:
                return "";
        }
    }

    /** The data type changed: the tracker takes it (unless on Wi-Fi) and re-reads the serving cell. */
    public final void refreshCell() {
        RadioContextTracker tracker = this.contextTracker;
        // While the tracker reads wifi, a cellular type change does not replace it; the serving
        // cell is still re-read.
        if (!ValueUtils.areEqual(tracker.networkType, "wifi")) {
            tracker.networkType = typeName(lastNetworkType);
        }
        tracker.updateServingCell();
    }

    /** In service: the operator (MCC+MNC) is read again; out of service it is "". */
    public final void onServiceState(int state) {
        RadioContextTracker tracker = this.contextTracker;
        // Any state but in service, such as out of service or emergency only, leaves the operator
        // empty; a null from getNetworkOperator also becomes the empty string.
        String operator = state == ServiceState.STATE_IN_SERVICE ? telephony.getNetworkOperator() : null;
        tracker.operatorName = operator != null ? operator : "";
        // The serving cell is re-read before the context update runs.
        tracker.updateServingCell();
        tracker.updateContext();
    }

    public final void onSignalStrength(SignalStrength signalStrength) {
        RadioContextTracker tracker = this.contextTracker;
        // Only the context is updated here; a signal change does not re-read the serving cell.
        tracker.signalStrength = signalStrength;
        tracker.updateContext();
    }
}
