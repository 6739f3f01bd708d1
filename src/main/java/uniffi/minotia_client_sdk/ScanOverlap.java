package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeScanOverlap).
 * Declaration order is wire order.
 */
public enum ScanOverlap {
    FIRST,
    PRIORITY
}
