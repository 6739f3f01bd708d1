/*
 * Immutable record of fifteen attachment fields: target, purpose, MIME type, size, hash, file
 * name, optional duration and dimensions, thumbnail, caption, priority, reply reference,
 * read-request flag and alias id. The constructor stores each argument as given and drops the
 * trailing marker, and getters return fields directly. equals, hashCode and toString cover every
 * field in declaration order. They handle the two byte arrays by content through java.util.Arrays,
 * and toString prints size as unsigned.
 */
package uniffi.minotia_client_sdk;

import java.util.Arrays;
import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Record of FfiConverterTypeAttachmentDraftUi: 15 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class AttachmentDraftUi {
    private final MessageTargetUi target;
    private final AttachmentPurposeUi purpose;
    private final String mime;
    /**
     * size is shown as an unsigned 64-bit count, so -1 prints as 18446744073709551615. equals and
     * hashCode work on the raw bits.
     */
    private final long size;
    /**
     * sha256 and thumbnail are stored as passed, without a copy. Changing such an array after
     * construction changes the results of equals, hashCode and toString.
     */
    private final byte[] sha256;
    private final String filename;
    /**
     * durationMs, width and height are UIntValue objects, compared and hashed through their own
     * methods.
     */
    private final UIntValue durationMs;
    private final UIntValue width;
    private final UIntValue height;
    private final byte[] thumbnail;
    private final String caption;
    private final MessagePriorityUi priority;
    private final String replyTo;
    private final boolean requestRead;
    private final String aliasId;

    /**
     * Argument order matches field order. A new field must be added to equals, hashCode and
     * toString as well, or the three fall out of step.
     */
    public AttachmentDraftUi(
            MessageTargetUi target,
            AttachmentPurposeUi purpose,
            String mime,
            long size,
            byte[] sha256,
            String filename,
            UIntValue durationMs,
            UIntValue width,
            UIntValue height,
            byte[] thumbnail,
            String caption,
            MessagePriorityUi priority,
            String replyTo,
            boolean requestRead,
            String aliasId,
            ConstructorMarker constructorMarker) {
        // The ConstructorMarker parameter is never read.
        this.target = target;
        this.purpose = purpose;
        this.mime = mime;
        this.size = size;
        this.sha256 = sha256;
        this.filename = filename;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.thumbnail = thumbnail;
        this.caption = caption;
        this.priority = priority;
        this.replyTo = replyTo;
        this.requestRead = requestRead;
        this.aliasId = aliasId;
    }

    public final MessageTargetUi getTarget() {
        return this.target;
    }

    public final AttachmentPurposeUi getPurpose() {
        return this.purpose;
    }

    public final String getMime() {
        return this.mime;
    }

    public final long getSize() {
        return this.size;
    }

    public final byte[] getSha256() {
        return this.sha256;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final UIntValue getDurationMs() {
        return this.durationMs;
    }

    public final UIntValue getWidth() {
        return this.width;
    }

    public final UIntValue getHeight() {
        return this.height;
    }

    public final byte[] getThumbnail() {
        return this.thumbnail;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final MessagePriorityUi getPriority() {
        return this.priority;
    }

    public final String getReplyTo() {
        return this.replyTo;
    }

    public final boolean getRequestRead() {
        return this.requestRead;
    }

    public final String getAliasId() {
        return this.aliasId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentDraftUi)) {
            return false;
        }
        AttachmentDraftUi that = (AttachmentDraftUi) other;
        // Byte arrays use Arrays.equals, so their content decides. Every other object field goes
        // through Objects.equals, where two nulls are equal, and size and requestRead compare with
        // ==.
        return Objects.equals(this.target, that.target)
                && Objects.equals(this.purpose, that.purpose)
                && Objects.equals(this.mime, that.mime)
                && this.size == that.size
                && Arrays.equals(this.sha256, that.sha256)
                && Objects.equals(this.filename, that.filename)
                && Objects.equals(this.durationMs, that.durationMs)
                && Objects.equals(this.width, that.width)
                && Objects.equals(this.height, that.height)
                && Arrays.equals(this.thumbnail, that.thumbnail)
                && Objects.equals(this.caption, that.caption)
                && Objects.equals(this.priority, that.priority)
                && Objects.equals(this.replyTo, that.replyTo)
                && this.requestRead == that.requestRead
                && Objects.equals(this.aliasId, that.aliasId);
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.target);
        result = result * 31 + Objects.hashCode(this.purpose);
        result = result * 31 + Objects.hashCode(this.mime);
        // Long.hashCode xors the high 32 bits into the low: a size of 4294967297 hashes to 0, the
        // same as a size of 0.
        result = result * 31 + Long.hashCode(this.size);
        // Arrays.hashCode matches Arrays.equals, so drafts with the same hash bytes in different
        // array objects still hash alike.
        result = result * 31 + Arrays.hashCode(this.sha256);
        result = result * 31 + Objects.hashCode(this.filename);
        result = result * 31 + Objects.hashCode(this.durationMs);
        result = result * 31 + Objects.hashCode(this.width);
        result = result * 31 + Objects.hashCode(this.height);
        result = result * 31 + Arrays.hashCode(this.thumbnail);
        result = result * 31 + Objects.hashCode(this.caption);
        result = result * 31 + Objects.hashCode(this.priority);
        result = result * 31 + Objects.hashCode(this.replyTo);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.requestRead);
        result = result * 31 + Objects.hashCode(this.aliasId);
        return result;
    }

    @Override
    public final String toString() {
        // Byte arrays print as signed byte lists such as [-1, 0], and a null array prints as null.
        return "AttachmentDraftUi(target=" + this.target
                + ", purpose=" + this.purpose
                + ", mime=" + this.mime
                + ", size=" + Long.toUnsignedString(this.size)
                + ", sha256=" + Arrays.toString(this.sha256)
                + ", filename=" + this.filename
                + ", durationMs=" + this.durationMs
                + ", width=" + this.width
                + ", height=" + this.height
                + ", thumbnail=" + Arrays.toString(this.thumbnail)
                + ", caption=" + this.caption
                + ", priority=" + this.priority
                + ", replyTo=" + this.replyTo
                + ", requestRead=" + this.requestRead
                + ", aliasId=" + this.aliasId
                + ")";
    }
}
