/*
 * UNKNOWN crosses as 1 and FULL as 4; inserting a constant shifts every later value.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeBatteryStatusUi).
 * Declaration order is wire order.
 */
public enum BatteryStatusUi {
    UNKNOWN,
    DISCHARGING,
    CHARGING,
    FULL
}
