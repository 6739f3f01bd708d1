/*
 * Two-value enum, KEY and SCREEN, exchanged with the native side.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeEmergencyTriggerUi).
 * Declaration order is wire order.
 */
public enum EmergencyTriggerUi {
    KEY,
    SCREEN
}
