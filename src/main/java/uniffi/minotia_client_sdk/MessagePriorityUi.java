/*
 * Three constants; EMERGENCY, declared last, travels as 3, so reordering shifts values.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeMessagePriorityUi).
 * Declaration order is wire order.
 */
public enum MessagePriorityUi {
    NORMAL,
    HIGH,
    EMERGENCY
}
