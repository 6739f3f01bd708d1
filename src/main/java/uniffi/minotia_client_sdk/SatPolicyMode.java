package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeSatPolicyMode).
 * Declaration order is wire order.
 */
public enum SatPolicyMode {
    OFF,
    OPTIONAL,
    ON
}
