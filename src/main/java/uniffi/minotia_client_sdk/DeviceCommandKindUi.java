/*
 * Names the four kinds of command that a DeviceCommandUi carries in its kind field.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeDeviceCommandKindUi).
 * Declaration order is wire order.
 */
public enum DeviceCommandKindUi {
    UPDATE,
    UPLOAD_LOG,
    SETTINGS,
    INHIBIT
}
