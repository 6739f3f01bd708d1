/*
 * Type of AttachmentTransferUi.part; FILE crosses as 1, THUMBNAIL as 2.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeAttachmentPartUi).
 * Declaration order is wire order.
 */
public enum AttachmentPartUi {
    FILE,
    THUMBNAIL
}
