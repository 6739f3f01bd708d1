package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeHistoryKindUi).
 * Declaration order is wire order.
 */
public enum HistoryKindUi {
    TALKGROUP,
    CALL
}
