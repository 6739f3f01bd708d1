/*
 * SHORT crosses as 1 and LONG as 2; swapping their order would swap these values.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeButtonPressUi).
 * Declaration order is wire order.
 */
public enum ButtonPressUi {
    SHORT,
    LONG
}
