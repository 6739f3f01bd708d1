/*
 * Converts an AttachmentSentUi, which holds two string ids, to and from the byte form carried in a
 * RustBuffer. Sizing and write encode the message id and then the attachment id, and read must
 * consume them in that same order. The RustBuffer-level overrides only defer to
 * FfiConverterRustBuffer's default methods.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAttachmentSentUi implements FfiConverterRustBuffer<AttachmentSentUi> {
    public static final int $stable = 0;
    /**
     * Single shared instance. The constructor is private, so every caller goes through this field.
     */
    public static final FfiConverterTypeAttachmentSentUi INSTANCE = new FfiConverterTypeAttachmentSentUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(final AttachmentSentUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public AttachmentSentUi lift(final RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(final AttachmentSentUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    private FfiConverterTypeAttachmentSentUi() {}

    @Override
    public long allocationSize_I7RO_PI(final AttachmentSentUi value) {
        // The total is the sum of each string's encoded size, so it covers exactly the two fields
        // that write emits.
        long sizeForMessageId = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessageId());
        long sizeForAttachmentId = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAttachmentId());
        return sizeForMessageId + sizeForAttachmentId;
    }

    @Override
    public AttachmentSentUi liftFromRustBuffer(final RustBuffer.ByValue rb) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rb);
    }

    @Override
    public AttachmentSentUi read(final ByteBuffer buf) {
        return new AttachmentSentUi(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(final AttachmentSentUi value, final ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getMessageId(), buf);
        FfiConverterString.INSTANCE.write(value.getAttachmentId(), buf);
    }
}
