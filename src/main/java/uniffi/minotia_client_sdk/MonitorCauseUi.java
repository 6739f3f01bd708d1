/*
 * Two constants; DISPATCH travels as 1, EMERGENCY as 2, order-sensitive.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeMonitorCauseUi).
 * Declaration order is wire order.
 */
public enum MonitorCauseUi {
    DISPATCH,
    EMERGENCY
}
