package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeSatReason).
 * Declaration order is wire order.
 */
public enum SatReason {
    USER,
    ADMIN,
    AUTO
}
