/*
 * THIS_DEVICE crosses as 1 and OTHER_DEVICE as 2, and inserting constants shifts later codes.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeHistoryDeviceUi).
 * Declaration order is wire order.
 */
public enum HistoryDeviceUi {
    THIS_DEVICE,
    OTHER_DEVICE
}
