package uniffi.minotia_client_sdk;

/**
 * Callback interface crossing the binding as a handle (FfiConverterTypeHistoryListener): the
 * transmission history as the core holds it.
 */
public interface HistoryListener {
    void onHistory(HistoryPageUi page);
}
