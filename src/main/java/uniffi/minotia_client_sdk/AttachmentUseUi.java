/*
 * MESSAGE crosses as 1 and PICTURE as 2; swapping their order would swap these values.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeAttachmentUseUi).
 * Declaration order is wire order.
 */
public enum AttachmentUseUi {
    MESSAGE,
    PICTURE
}
