/*
 * Two store channels with wire values STABLE 1, BETA 2.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeStoreChannelUi).
 * Declaration order is wire order.
 */
public enum StoreChannelUi {
    STABLE,
    BETA
}
