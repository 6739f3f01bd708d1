/*
 * Four reasons with wire values SELECTED 1, HELD 2, PRIORITY 3, LAST_RECEIVED 4.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeTalkReason).
 * Declaration order is wire order.
 */
public enum TalkReason {
    SELECTED,
    HELD,
    PRIORITY,
    LAST_RECEIVED
}
