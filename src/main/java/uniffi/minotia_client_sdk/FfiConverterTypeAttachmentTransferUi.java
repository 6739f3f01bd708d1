/*
 * Encodes and decodes an AttachmentTransferUi record as a fixed sequence of nine fields: two
 * string ids, an upload flag, the part, the transfer state, bytes done, an optional byte total, a
 * deferred-by-link flag and an optional failure. Each field is handed to its own converter's
 * INSTANCE. allocationSize, write and read all walk the fields in the same order, so adding or
 * moving a field means changing all three together. The RustBuffer-level overrides just defer to
 * FfiConverterRustBuffer's defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAttachmentTransferUi implements FfiConverterRustBuffer<AttachmentTransferUi> {
    public static final int $stable = 0;
    /**
     * Shared singleton. The private constructor keeps this the only instance.
     */
    public static final FfiConverterTypeAttachmentTransferUi INSTANCE = new FfiConverterTypeAttachmentTransferUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(final AttachmentTransferUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public AttachmentTransferUi lift(final RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(final AttachmentTransferUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    private FfiConverterTypeAttachmentTransferUi() {}

    @Override
    public long allocationSize_I7RO_PI(final AttachmentTransferUi value) {
        long sizeForAttachmentId = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAttachmentId());
        long sizeForMessageId = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessageId());
        long sizeForUpload = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getUpload());
        long sizeForPart = FfiConverterTypeAttachmentPartUi.INSTANCE.allocationSize_I7RO_PI(value.getPart());
        long sizeForState = FfiConverterTypeTransferStateUi.INSTANCE.allocationSize_I7RO_PI(value.getState());
        // Done bytes is a required ULong and is sized with that converter's own method. The total
        // is optional and is sized through FfiConverterOptionalULong.
        long sizeForDoneBytes = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDoneBytes());
        long sizeForTotalBytes = FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTotalBytes());
        long sizeForDeferredByLink = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getDeferredByLink());
        long sizeForFailure = FfiConverterOptionalTypeMessageFailureUi.INSTANCE.allocationSize_I7RO_PI(value.getFailure());
        return sizeForAttachmentId + sizeForMessageId + sizeForUpload + sizeForPart + sizeForState + sizeForDoneBytes + sizeForTotalBytes + sizeForDeferredByLink + sizeForFailure;
    }

    @Override
    public AttachmentTransferUi liftFromRustBuffer(final RustBuffer.ByValue rb) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rb);
    }

    @Override
    public AttachmentTransferUi read(final ByteBuffer buf) {
        // Java evaluates these arguments left to right, and each read advances buf's position, so
        // their order must mirror write exactly. If the two string reads were swapped, the
        // attachment and message ids would be exchanged silently. The trailing null goes to the
        // constructor without consuming any bytes.
        return new AttachmentTransferUi(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterTypeAttachmentPartUi.INSTANCE.read(buf),
                FfiConverterTypeTransferStateUi.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterOptionalULong.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterOptionalTypeMessageFailureUi.INSTANCE.read(buf),
                null);
    }

    @Override
    public void write(final AttachmentTransferUi value, final ByteBuffer buf) {
        // The attachment id goes first here, which is the reverse of AttachmentSentUi, where the
        // message id is written first.
        FfiConverterString.INSTANCE.write(value.getAttachmentId(), buf);
        FfiConverterString.INSTANCE.write(value.getMessageId(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getUpload(), buf);
        FfiConverterTypeAttachmentPartUi.INSTANCE.write(value.getPart(), buf);
        FfiConverterTypeTransferStateUi.INSTANCE.write(value.getState(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDoneBytes(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getTotalBytes(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getDeferredByLink(), buf);
        FfiConverterOptionalTypeMessageFailureUi.INSTANCE.write(value.getFailure(), buf);
    }
}
