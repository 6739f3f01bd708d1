/*
 * GPS crosses as 1 and NETWORK as 2.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeLocationSourceUi).
 * Declaration order is wire order.
 */
public enum LocationSourceUi {
    GPS,
    NETWORK
}
