package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypePushEnvironment).
 * Declaration order is wire order.
 */
public enum PushEnvironment {
    PRODUCTION,
    SANDBOX
}
