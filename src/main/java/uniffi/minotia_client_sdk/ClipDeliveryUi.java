/*
 * With ordinal + 1, LIVE crosses as 1 and LATE as 2, so inserting a constant ahead of either
 * shifts its value.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeClipDeliveryUi).
 * Declaration order is wire order.
 */
public enum ClipDeliveryUi {
    LIVE,
    LATE
}
