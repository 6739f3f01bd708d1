/*
 * NONE crosses as 1 and CALL_ALERT as 10; only adding constants at the end keeps existing values.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeButtonActionUi).
 * Declaration order is wire order.
 */
public enum ButtonActionUi {
    NONE,
    SCAN,
    SAT_MODE,
    BATTERY,
    LMR_MODE,
    REPEATER,
    MISSED,
    REPLAY,
    PRIVATE_CALL,
    CALL_ALERT
}
