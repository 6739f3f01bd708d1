/*
 * Three constants; CLIP travels as 1 and NONE as 3, order-sensitive.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeMissedPlayUi).
 * Declaration order is wire order.
 */
public enum MissedPlayUi {
    CLIP,
    HISTORY,
    NONE
}
