package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeCallRoleUi).
 * Declaration order is wire order.
 */
public enum CallRoleUi {
    CALLER,
    CALLEE
}
