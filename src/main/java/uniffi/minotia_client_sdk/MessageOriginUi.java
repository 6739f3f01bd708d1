/*
 * Three constants; APP travels as 1 and SYSTEM as 3, so order matters.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeMessageOriginUi).
 * Declaration order is wire order.
 */
public enum MessageOriginUi {
    APP,
    DISPATCH,
    SYSTEM
}
