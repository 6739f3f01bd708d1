/*
 * Three tones with wire values PERMIT 1, BUSY 2, END 3.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeRadioTone).
 * Declaration order is wire order.
 */
public enum RadioTone {
    PERMIT,
    BUSY,
    END
}
