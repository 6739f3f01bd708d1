/*
 * Two constants; PHONE travels as 1 and RADIO as 2, order-sensitive.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeOwnDeviceKindUi).
 * Declaration order is wire order.
 */
public enum OwnDeviceKindUi {
    PHONE,
    RADIO
}
