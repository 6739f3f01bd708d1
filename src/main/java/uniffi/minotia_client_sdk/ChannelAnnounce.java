/*
 * With ordinal + 1, OFF crosses as 1, NAME as 2 and NUMBER as 3.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeChannelAnnounce).
 * Declaration order is wire order.
 */
public enum ChannelAnnounce {
    OFF,
    NAME,
    NUMBER
}
