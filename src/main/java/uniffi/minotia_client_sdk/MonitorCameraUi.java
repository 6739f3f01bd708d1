/*
 * Two constants; FRONT travels as 1 and BACK as 2, order-sensitive.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeMonitorCameraUi).
 * Declaration order is wire order.
 */
public enum MonitorCameraUi {
    FRONT,
    BACK
}
