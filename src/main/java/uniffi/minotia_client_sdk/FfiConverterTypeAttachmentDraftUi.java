/*
 * Converts an AttachmentDraftUi to and from a ByteBuffer: its target, purpose, MIME type, size and
 * SHA-256 digest, plus a run of optional metadata. Fifteen fields are handled, each by its own
 * converter. read, allocationSize_I7RO_PI and write walk them in the same order, so adding or
 * moving a field means editing all three alike.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAttachmentDraftUi implements FfiConverterRustBuffer<AttachmentDraftUi> {
    public static final FfiConverterTypeAttachmentDraftUi INSTANCE = new FfiConverterTypeAttachmentDraftUi();

    private FfiConverterTypeAttachmentDraftUi() {}

    @Override
    public AttachmentDraftUi read(ByteBuffer buf) {
        // Java evaluates these arguments left to right, so each read advances the buffer in the
        // order write filled it. The three optional UInt reads are duration, width and height, and
        // their relative position decides which value lands where.
        return new AttachmentDraftUi(
            FfiConverterTypeMessageTargetUi.INSTANCE.read(buf),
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
            FfiConverterOptionalTypeMessagePriorityUi.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(AttachmentDraftUi value) {
        // The total is the byte count write will produce, built field by field from the same
        // converters. A field added to write without a matching term here leaves the size short.
        return (
            FfiConverterTypeMessageTargetUi.INSTANCE.allocationSize_I7RO_PI(value.getTarget()) +
            FfiConverterTypeAttachmentPurposeUi.INSTANCE.allocationSize_I7RO_PI(value.getPurpose()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMime()) +
            FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize()) +
            FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getSha256()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFilename()) +
            FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getDurationMs()) +
            FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getWidth()) +
            FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getHeight()) +
            FfiConverterOptionalByteArray.INSTANCE.allocationSize_I7RO_PI(value.getThumbnail()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCaption()) +
            FfiConverterOptionalTypeMessagePriorityUi.INSTANCE.allocationSize_I7RO_PI(value.getPriority()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReplyTo()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRequestRead()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAliasId())
        );
    }

    @Override
    public void write(AttachmentDraftUi value, ByteBuffer buf) {
            FfiConverterTypeMessageTargetUi.INSTANCE.write(value.getTarget(), buf);
            FfiConverterTypeAttachmentPurposeUi.INSTANCE.write(value.getPurpose(), buf);
            FfiConverterString.INSTANCE.write(value.getMime(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize(), buf);
            FfiConverterByteArray.INSTANCE.write(value.getSha256(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getFilename(), buf);
            FfiConverterOptionalUInt.INSTANCE.write(value.getDurationMs(), buf);
            FfiConverterOptionalUInt.INSTANCE.write(value.getWidth(), buf);
            FfiConverterOptionalUInt.INSTANCE.write(value.getHeight(), buf);
            FfiConverterOptionalByteArray.INSTANCE.write(value.getThumbnail(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getCaption(), buf);
            FfiConverterOptionalTypeMessagePriorityUi.INSTANCE.write(value.getPriority(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getReplyTo(), buf);
            // requestRead is the only non-optional flag and sits between replyTo and aliasId; its
            // position must match the Boolean read in read.
            FfiConverterBoolean.INSTANCE.write(value.getRequestRead(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getAliasId(), buf);
    }
}
