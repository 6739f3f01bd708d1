/*
 * Implement onHistory and onPosition to receive each HistoryPageUi and each HistoryPosition;
 * HistoryListenerImpl forwards both calls to a native object.
 */
package uniffi.minotia_client_sdk;

/**
 * Callback interface crossing the binding as a handle (FfiConverterTypeHistoryListener): the
 * transmission history as the core holds it, and where a running replay of an entry is (null once
 * the replay ends or is stopped).
 */
public interface HistoryListener {
    void onHistory(HistoryPageUi page);

    void onPosition(HistoryPosition position);
}
