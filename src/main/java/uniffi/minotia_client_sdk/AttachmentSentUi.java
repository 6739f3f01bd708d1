/*
 * Immutable pair of a message id and an attachment id, with value equality over both. equals,
 * hashCode and toString use the two fields in declaration order.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

/**
 * Record of FfiConverterTypeAttachmentSentUi: 2 fields in wire order.
 */
public final class AttachmentSentUi {
    private final String messageId;
    private final String attachmentId;

    public AttachmentSentUi(String messageId, String attachmentId) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getAttachmentId() {
        return this.attachmentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentSentUi)) {
            return false;
        }
        AttachmentSentUi that = (AttachmentSentUi) other;
        // Objects.equals lets either id be null, and two nulls count as equal.
        return Objects.equals(this.messageId, that.messageId)
                && Objects.equals(this.attachmentId, that.attachmentId);
    }

    @Override
    public final int hashCode() {
        // With messageId null the first term is 0, so the hash is just attachmentId's own hash
        // code.
        int result = Objects.hashCode(this.messageId);
        result = result * 31 + Objects.hashCode(this.attachmentId);
        return result;
    }

    @Override
    public final String toString() {
        // Ids print as they are; a null id prints as null.
        return "AttachmentSentUi(messageId=" + this.messageId
                + ", attachmentId=" + this.attachmentId
                + ")";
    }
}
