/*
 * Transfer states, wire values QUEUED 1, RUNNING 2, DONE 3, FAILED 4.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeTransferStateUi).
 * Declaration order is wire order.
 */
public enum TransferStateUi {
    QUEUED,
    RUNNING,
    DONE,
    FAILED
}
