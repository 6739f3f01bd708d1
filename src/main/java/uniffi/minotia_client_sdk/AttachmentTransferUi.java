/*
 * Immutable record of one attachment transfer's progress. It holds the two ids, the upload flag,
 * the part, the state, bytes done, the total, the deferredByLink flag and the failure. The
 * constructor stores each argument as given and ignores the trailing marker. equals, hashCode and
 * toString cover all nine fields in declaration order.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeAttachmentTransferUi: 9 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class AttachmentTransferUi {
    private final String attachmentId;
    private final String messageId;
    private final boolean upload;
    private final AttachmentPartUi part;
    private final TransferStateUi state;
    /**
     * A raw long that toString reads as unsigned, so -1 prints as 18446744073709551615; equals and
     * hashCode use the raw bits.
     */
    private final long doneBytes;
    /**
     * Unlike doneBytes, totalBytes is a ULongValue object, compared and hashed through its own
     * methods.
     */
    private final ULongValue totalBytes;
    private final boolean deferredByLink;
    private final MessageFailureUi failure;

    public AttachmentTransferUi(
            String attachmentId,
            String messageId,
            boolean upload,
            AttachmentPartUi part,
            TransferStateUi state,
            long doneBytes,
            ULongValue totalBytes,
            boolean deferredByLink,
            MessageFailureUi failure,
            ConstructorMarker constructorMarker) {
        // The ConstructorMarker parameter is never read; every other argument is stored as given.
        this.attachmentId = attachmentId;
        this.messageId = messageId;
        this.upload = upload;
        this.part = part;
        this.state = state;
        this.doneBytes = doneBytes;
        this.totalBytes = totalBytes;
        this.deferredByLink = deferredByLink;
        this.failure = failure;
    }

    public final String getAttachmentId() {
        return this.attachmentId;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final boolean getUpload() {
        return this.upload;
    }

    public final AttachmentPartUi getPart() {
        return this.part;
    }

    public final TransferStateUi getState() {
        return this.state;
    }

    public final long getDoneBytes() {
        return this.doneBytes;
    }

    public final ULongValue getTotalBytes() {
        return this.totalBytes;
    }

    public final boolean getDeferredByLink() {
        return this.deferredByLink;
    }

    public final MessageFailureUi getFailure() {
        return this.failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentTransferUi)) {
            return false;
        }
        AttachmentTransferUi that = (AttachmentTransferUi) other;
        // The primitives upload, doneBytes and deferredByLink compare with ==. Every object field
        // goes through Objects.equals, where two nulls match.
        return Objects.equals(this.attachmentId, that.attachmentId)
                && Objects.equals(this.messageId, that.messageId)
                && this.upload == that.upload
                && Objects.equals(this.part, that.part)
                && Objects.equals(this.state, that.state)
                && this.doneBytes == that.doneBytes
                && Objects.equals(this.totalBytes, that.totalBytes)
                && this.deferredByLink == that.deferredByLink
                && Objects.equals(this.failure, that.failure);
    }

    @Override
    public final int hashCode() {
        // A fold with 31 in field order over the same nine fields equals checks, so equal
        // transfers always hash alike.
        int result = Objects.hashCode(this.attachmentId);
        result = result * 31 + Objects.hashCode(this.messageId);
        result = result * 31 + Boolean.hashCode(this.upload);
        result = result * 31 + Objects.hashCode(this.part);
        result = result * 31 + Objects.hashCode(this.state);
        // Long.hashCode xors the high and low halves, so a doneBytes of 4294967297 hashes to 0,
        // the same as 0.
        result = result * 31 + Long.hashCode(this.doneBytes);
        result = result * 31 + Objects.hashCode(this.totalBytes);
        result = result * 31 + Boolean.hashCode(this.deferredByLink);
        result = result * 31 + Objects.hashCode(this.failure);
        return result;
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString, and a null field prints as null.
        return "AttachmentTransferUi(attachmentId=" + this.attachmentId
                + ", messageId=" + this.messageId
                + ", upload=" + this.upload
                + ", part=" + this.part
                + ", state=" + this.state
                + ", doneBytes=" + Long.toUnsignedString(this.doneBytes)
                + ", totalBytes=" + this.totalBytes
                + ", deferredByLink=" + this.deferredByLink
                + ", failure=" + this.failure
                + ")";
    }
}
