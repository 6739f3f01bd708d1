package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeCallCauseUi).
 * Declaration order is wire order.
 */
public enum CallCauseUi {
    HUNG_UP,
    BUSY,
    NO_ANSWER,
    FAILED
}
