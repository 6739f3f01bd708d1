/*
 * Causes with wire values UNAVAILABLE 1, TOO_LONG 2, FAILED 3.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeTranscriptCauseUi).
 * Declaration order is wire order.
 */
public enum TranscriptCauseUi {
    UNAVAILABLE,
    TOO_LONG,
    FAILED
}
