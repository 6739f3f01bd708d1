/*
 * Implementations get each private-call update through onCall and each call alert through onAlert.
 */
package uniffi.minotia_client_sdk;

/**
 * Callback interface crossing the binding as a handle (FfiConverterTypeCallListener): the private
 * call as it stands, and each incoming call alert.
 */
public interface CallListener {
    void onCall(PrivateCallUi call);

    void onAlert(CallAlertUi alert);
}
