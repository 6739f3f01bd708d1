/*
 * Tags count from 1, so SOS is 1 and LONE_WORKER 3.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeEmergencyKindUi).
 * Declaration order is wire order.
 */
public enum EmergencyKindUi {
    SOS,
    MAN_DOWN,
    LONE_WORKER
}
