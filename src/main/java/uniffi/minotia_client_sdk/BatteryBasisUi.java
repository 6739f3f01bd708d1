/*
 * MEASURED crosses as 1 and ESTIMATED as 2; swapping their order would swap these values.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeBatteryBasisUi).
 * Declaration order is wire order.
 */
public enum BatteryBasisUi {
    MEASURED,
    ESTIMATED
}
