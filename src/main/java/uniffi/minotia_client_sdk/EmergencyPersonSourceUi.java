/*
 * PROFILE travels as tag 1 and DIRECTORY as 2.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeEmergencyPersonSourceUi).
 * Declaration order is wire order.
 */
public enum EmergencyPersonSourceUi {
    PROFILE,
    DIRECTORY
}
