/*
 * Five constants, SENDING sent as 1 through FAILED as 5; reordering shifts them.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeMessageStateUi).
 * Declaration order is wire order.
 */
public enum MessageStateUi {
    SENDING,
    SENT,
    DELIVERED,
    READ,
    FAILED
}
