/*
 * Immutable value holding one attachment's twelve fields, compared and hashed field by field so
 * two instances built from the same data are equal and hash alike. The two byte-array fields are
 * compared, hashed and printed by content rather than by identity, which keeps equals and hashCode
 * consistent with each other. Every reference field may be null, and the constructor stores each
 * argument as given without checks.
 */
package uniffi.minotia_client_sdk;

import java.util.Arrays;
import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Record of FfiConverterTypeAttachmentUi: 12 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class AttachmentUi {
    private final String attachmentId;
    private final AttachmentPurposeUi purpose;
    private final String mime;
    /**
     * Held in a signed long but read as unsigned: toString prints -1 here as 18446744073709551615,
     * while equals and hashCode work on the raw bits, so signedness does not affect them.
     */
    private final long size;
    /**
     * Equality and hashing read this array's contents at call time, so two separately allocated
     * arrays holding the same bytes make two records equal.
     */
    private final byte[] sha256;
    private final String filename;
    private final UIntValue durationMs;
    private final UIntValue width;
    private final UIntValue height;
    private final byte[] thumbnail;
    private final String transmissionId;
    private final boolean fetchDeferred;

    /**
     * Assigns each argument unchanged with no null, range or length checks, so any validation has
     * to happen before construction.
     */
    public AttachmentUi(
            String attachmentId,
            AttachmentPurposeUi purpose,
            String mime,
            long size,
            byte[] sha256,
            String filename,
            UIntValue durationMs,
            UIntValue width,
            UIntValue height,
            byte[] thumbnail,
            String transmissionId,
            boolean fetchDeferred,
            ConstructorMarker constructorMarker) {
        this.attachmentId = attachmentId;
        this.purpose = purpose;
        this.mime = mime;
        this.size = size;
        this.sha256 = sha256;
        this.filename = filename;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.thumbnail = thumbnail;
        this.transmissionId = transmissionId;
        this.fetchDeferred = fetchDeferred;
    }

    public final String getAttachmentId() {
        return this.attachmentId;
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

    public final String getTransmissionId() {
        return this.transmissionId;
    }

    public final boolean getFetchDeferred() {
        return this.fetchDeferred;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentUi)) {
            return false;
        }
        AttachmentUi that = (AttachmentUi) other;
        // Compares all twelve fields in wire order; the byte arrays go through Arrays.equals, so
        // {1, 2} matches a distinct {1, 2}, and two null arrays also match.
        return Objects.equals(this.attachmentId, that.attachmentId)
                && Objects.equals(this.purpose, that.purpose)
                && Objects.equals(this.mime, that.mime)
                && this.size == that.size
                && Arrays.equals(this.sha256, that.sha256)
                && Objects.equals(this.filename, that.filename)
                && Objects.equals(this.durationMs, that.durationMs)
                && Objects.equals(this.width, that.width)
                && Objects.equals(this.height, that.height)
                && Arrays.equals(this.thumbnail, that.thumbnail)
                && Objects.equals(this.transmissionId, that.transmissionId)
                && this.fetchDeferred == that.fetchDeferred;
    }

    /**
     * Uses the usual multiplier-31 fold over the same twelve fields that equals uses, with
     * Arrays.hashCode for the byte arrays, so equal records always hash the same; a null array
     * contributes 0.
     */
    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.attachmentId);
        result = result * 31 + Objects.hashCode(this.purpose);
        result = result * 31 + Objects.hashCode(this.mime);
        result = result * 31 + Long.hashCode(this.size);
        result = result * 31 + Arrays.hashCode(this.sha256);
        result = result * 31 + Objects.hashCode(this.filename);
        result = result * 31 + Objects.hashCode(this.durationMs);
        result = result * 31 + Objects.hashCode(this.width);
        result = result * 31 + Objects.hashCode(this.height);
        result = result * 31 + Arrays.hashCode(this.thumbnail);
        result = result * 31 + Objects.hashCode(this.transmissionId);
        result = result * 31 + Boolean.hashCode(this.fetchDeferred);
        return result;
    }

    @Override
    public final String toString() {
        // Byte arrays print element by element as signed values, so a byte 0xFF shows as -1, and a
        // null array prints as null; size alone goes through Long.toUnsignedString.
        return "AttachmentUi(attachmentId=" + this.attachmentId
                + ", purpose=" + this.purpose
                + ", mime=" + this.mime
                + ", size=" + Long.toUnsignedString(this.size)
                + ", sha256=" + Arrays.toString(this.sha256)
                + ", filename=" + this.filename
                + ", durationMs=" + this.durationMs
                + ", width=" + this.width
                + ", height=" + this.height
                + ", thumbnail=" + Arrays.toString(this.thumbnail)
                + ", transmissionId=" + this.transmissionId
                + ", fetchDeferred=" + this.fetchDeferred
                + ")";
    }
}
