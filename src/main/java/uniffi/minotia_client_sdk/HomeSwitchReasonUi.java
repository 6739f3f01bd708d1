/*
 * FAILOVER crosses as 1 and MANUAL as 2; HomesUi carries one of them as lastSwitchReason.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeHomeSwitchReasonUi).
 * Declaration order is wire order.
 */
public enum HomeSwitchReasonUi {
    FAILOVER,
    MANUAL
}
