/*
 * Serializes an AttachmentUi, the metadata of one attachment, into and out of a RustBuffer byte
 * stream as twelve fields in a fixed order. The fields are the id, purpose, MIME type, size,
 * SHA-256 bytes, optional filename, optional duration, width and height, optional thumbnail,
 * optional transmission id and a fetch-deferred flag. allocationSize sums the size of each field,
 * write emits them and read rebuilds the object, all three walking the same order through the
 * per-type converter singletons. The RustBuffer-level methods only defer to
 * FfiConverterRustBuffer's defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAttachmentUi implements FfiConverterRustBuffer<AttachmentUi> {
    public static final int $stable = 0;
    /**
     * Shared singleton. Callers reach the converter only through this field because the
     * constructor is private.
     */
    public static final FfiConverterTypeAttachmentUi INSTANCE = new FfiConverterTypeAttachmentUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(final AttachmentUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public AttachmentUi lift(final RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(final AttachmentUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    private FfiConverterTypeAttachmentUi() {}

    @Override
    public long allocationSize_I7RO_PI(final AttachmentUi value) {
        // The result must equal the byte count that write produces for the same value. So every
        // field that write touches has a matching term here, and the twelve terms are summed at
        // the end.
        long sizeForAttachmentId = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAttachmentId());
        long sizeForPurpose = FfiConverterTypeAttachmentPurposeUi.INSTANCE.allocationSize_I7RO_PI(value.getPurpose());
        long sizeForMime = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMime());
        // Size is a required ULong and uses that converter's own sizing method. The three optional
        // dimensions use FfiConverterOptionalUInt instead.
        long sizeForSize = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize());
        long sizeForSha256 = FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getSha256());
        long sizeForFilename = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFilename());
        long sizeForDurationMs = FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getDurationMs());
        long sizeForWidth = FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getWidth());
        long sizeForHeight = FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getHeight());
        long sizeForThumbnail = FfiConverterOptionalByteArray.INSTANCE.allocationSize_I7RO_PI(value.getThumbnail());
        long sizeForTransmissionId = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTransmissionId());
        long sizeForFetchDeferred = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getFetchDeferred());
        return sizeForAttachmentId + sizeForPurpose + sizeForMime + sizeForSize + sizeForSha256 + sizeForFilename + sizeForDurationMs + sizeForWidth + sizeForHeight + sizeForThumbnail + sizeForTransmissionId + sizeForFetchDeferred;
    }

    @Override
    public AttachmentUi liftFromRustBuffer(final RustBuffer.ByValue rb) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rb);
    }

    @Override
    public AttachmentUi read(final ByteBuffer buf) {
        // Java evaluates these arguments left to right and each read advances buf, so the order of
        // this list is the order on the wire. The three consecutive OptionalUInt reads map to
        // duration, width and height purely by position. The final null consumes no bytes.
        return new AttachmentUi(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeAttachmentPurposeUi.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterByteArray.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalUInt.INSTANCE.read(buf),
                FfiConverterOptionalUInt.INSTANCE.read(buf),
                FfiConverterOptionalUInt.INSTANCE.read(buf),
                FfiConverterOptionalByteArray.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                null);
    }

    @Override
    public void write(final AttachmentUi value, final ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAttachmentId(), buf);
        FfiConverterTypeAttachmentPurposeUi.INSTANCE.write(value.getPurpose(), buf);
        FfiConverterString.INSTANCE.write(value.getMime(), buf);
        // Written through write_4PLdz1A, the counterpart of the read_I7RO_PI call that reads the
        // size back.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getSha256(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFilename(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getDurationMs(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getWidth(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getHeight(), buf);
        FfiConverterOptionalByteArray.INSTANCE.write(value.getThumbnail(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTransmissionId(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFetchDeferred(), buf);
    }
}
