/*
 * F1 crosses as 1, F2 as 2, F3 as 3 and OK as 4.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeButtonKeyUi).
 * Declaration order is wire order.
 */
public enum ButtonKeyUi {
    F1,
    F2,
    F3,
    OK
}
