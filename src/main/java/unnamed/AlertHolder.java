/*
 * Wraps one CallAlertUi in an immutable holder; pendingAlert builds a fresh one each time it is
 * asked.
 */
package unnamed;

import uniffi.minotia_client_sdk.CallAlertUi;

/**
 * The pending call alert (CallManager.pendingAlert).
 */
public final class AlertHolder {

    public final CallAlertUi alert;

    public AlertHolder(CallAlertUi alert) {
        this.alert = alert;
    }
}
