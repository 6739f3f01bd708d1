package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeHoldReasonUi).
 * Declaration order is wire order.
 */
public enum HoldReasonUi {
    BUSY,
    PRIORITY
}
