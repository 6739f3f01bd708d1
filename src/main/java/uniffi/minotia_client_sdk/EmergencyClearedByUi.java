/*
 * Tags count from 1, so DISPATCH travels as 2.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeEmergencyClearedByUi).
 * Declaration order is wire order.
 */
public enum EmergencyClearedByUi {
    SELF,
    DISPATCH,
    OTHER
}
