/*
 * Distinguishes two kinds of downloadable item: clips and attachments.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeDownloadKindUi).
 * Declaration order is wire order.
 */
public enum DownloadKindUi {
    CLIP,
    ATTACHMENT
}
