/*
 * One phone-state listener class shared by several owners, where kind chooses both the owner's
 * type and which callbacks do work. Kind 0 expects a CellInfoMonitor and acts only on cell
 * location changes. Kind 1 expects a CellInfoMonitor and acts on data connection, service state
 * and signal strength. Kind 2 expects a StatusBarUpdater and updates its status bar for those same
 * three events. Any callback a kind does not handle goes to the PhoneStateListener default. The
 * owner is cast on each call, so a kind paired with the wrong owner type fails with
 * ClassCastException.
 */
package unnamed;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;

import com.minotia.StatusBarView;

public final class PhoneStateWatcher extends PhoneStateListener {

    /**
     * Chooses the branch in every callback below, and with it the owner type that the branch casts
     * to.
     */
    public final byte kind;
    public final Object owner;

    public PhoneStateWatcher(Object owner, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCellLocationChanged(CellLocation cellLocation) {
        switch (this.kind) {

            case 0:
                RadioContextTracker radioContextTracker = ((CellInfoMonitor) this.owner).contextTracker;
                radioContextTracker.updateServingCell();
                radioContextTracker.updateContext();
                return;
            default:

                super.onCellLocationChanged(cellLocation);
                return;
        }
    }

    @Override
    public void onDataConnectionStateChanged(int state, int networkType) {
        switch (this.kind) {
            case 2:
                // The network label is shown only while data is connected.
                StatusBarUpdater statusUpdater = (StatusBarUpdater) this.owner;
                statusUpdater.dataConnected = state == TelephonyManager.DATA_CONNECTED;
                StatusBarView statusBarView = statusUpdater.statusBar;
                // The label stays empty while data is disconnected, and also for any network type
                // not listed below.
                String label = "";
                if (statusUpdater.dataConnected) {
                    // For example, HSPAP maps to "3G", IWLAN to "LTE" and NR to "5G".
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GSM:
                            label = "2G";
                            break;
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
                            label = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            label = "LTE";
                            break;
                        case TelephonyManager.NETWORK_TYPE_NR:
                            label = "5G";
                            break;
                    }
                }
                statusBarView.setNetworkType(label);
                // The carrier text is refreshed along with the label, and invalidate then asks the
                // view to redraw.
                statusBarView.setCarrier(statusUpdater.carrierName());
                statusBarView.invalidate();
                return;
            case 1:
                CellInfoMonitor cellMonitor = (CellInfoMonitor) this.owner;
                // Only a change between two seen types counts. The first callback just records its
                // type, and a repeat of the same type returns early. For example, types 13 then 13
                // do nothing, while 13 then 20 refreshes the cell and notifies the callback.
                Integer previous = cellMonitor.lastNetworkType;
                cellMonitor.lastNetworkType = networkType;
                if (previous == null || previous.intValue() == networkType) {
                    return;
                }
                cellMonitor.refreshCell();
                cellMonitor.callback.onChanged();
                return;
            default:

                super.onDataConnectionStateChanged(state, networkType);
                return;
        }
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        switch (this.kind) {
            case 2:

                // A null ServiceState throws NullPointerException here, before the owner is
                // touched.
                serviceState.getClass();
                StatusBarUpdater statusUpdater = (StatusBarUpdater) this.owner;
                statusUpdater.inService = serviceState.getState() == ServiceState.STATE_IN_SERVICE;
                StatusBarView statusBarView = statusUpdater.statusBar;
                // Out of service, the bar shows level -1. The stored signalLevel is kept and shown
                // again once service returns.
                statusBarView.setSignalLevel(statusUpdater.inService ? statusUpdater.signalLevel : -1);
                statusBarView.setCarrier(statusUpdater.carrierName());
                statusBarView.invalidate();
                return;
            case 1:

                serviceState.getClass();
                ((CellInfoMonitor) this.owner).onServiceState(serviceState.getState());
                return;
            default:
                super.onServiceStateChanged(serviceState);
                return;
        }
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        switch (this.kind) {
            case 2:

                signalStrength.getClass();
                StatusBarUpdater statusUpdater = (StatusBarUpdater) this.owner;
                // The level is stored on the owner, where the service-state branch also reads it.
                statusUpdater.signalLevel = signalStrength.getLevel();
                View view = statusUpdater.statusBar;
                StateAction action = new StateAction(statusUpdater, (byte) 9);
                action.apply(view);
                view.invalidate();
                return;
            case 1:

                // A null SignalStrength throws NullPointerException before it reaches the monitor.
                signalStrength.getClass();
                ((CellInfoMonitor) this.owner).onSignalStrength(signalStrength);
                return;
            default:

                super.onSignalStrengthsChanged(signalStrength);
                return;
        }
    }
}
