package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeScanTalkback).
 * Declaration order is wire order.
 */
public enum ScanTalkback {
    LAST_RECEIVED,
    PRIORITY1
}
