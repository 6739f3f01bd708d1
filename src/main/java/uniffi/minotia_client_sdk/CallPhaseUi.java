package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeCallPhaseUi).
 * Declaration order is wire order.
 */
public enum CallPhaseUi {
    DIALLING,
    RINGING,
    ACTIVE,
    ENDED
}
