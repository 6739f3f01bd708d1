/*
 * Type of AccessoryStatus.kind; WIRED_RSM crosses as 1, HEADSET as 3.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeAccessoryKind).
 * Declaration order is wire order.
 */
public enum AccessoryKind {
    WIRED_RSM,
    BLE_RSM,
    HEADSET
}
