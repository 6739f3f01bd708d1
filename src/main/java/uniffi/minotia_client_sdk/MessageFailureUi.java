/*
 * Appending is the only order-safe change: NETWORK, declared third, travels as 3.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeMessageFailureUi).
 * Declaration order is wire order.
 */
public enum MessageFailureUi {
    TOO_LARGE,
    REJECTED,
    NETWORK
}
