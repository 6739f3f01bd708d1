/*
 * Three callbacks each take one value; EmergencyListenerImpl is one implementation, forwarding
 * every call to a native object by its handle.
 */
package uniffi.minotia_client_sdk;

import java.util.List;

/**
 * Callback interface crossing the binding as a handle (FfiConverterTypeEmergencyListener): this
 * login's emergency profile, this radio's emergency state, the live emergency alerts of others.
 */
public interface EmergencyListener {
    void onProfile(EmergencyProfileUi profile);

    void onState(EmergencyStateUi state);

    void onAlerts(List<EmergencyAlertUi> alerts);
}
