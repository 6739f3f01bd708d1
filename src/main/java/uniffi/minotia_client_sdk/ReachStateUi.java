/*
 * Reachability states with wire values ONLINE 1, OFFLINE 2, UNKNOWN 3.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeReachStateUi).
 * Declaration order is wire order.
 */
public enum ReachStateUi {
    ONLINE,
    OFFLINE,
    UNKNOWN
}
