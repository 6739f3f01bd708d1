/*
 * Type of AttachmentDraftUi.purpose; FILE crosses as 1, AUDIO as 3.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeAttachmentPurposeUi).
 * Declaration order is wire order.
 */
public enum AttachmentPurposeUi {
    FILE,
    IMAGE,
    AUDIO
}
