/*
 * Encodes AttachmentPurposeUi as a 4-byte int of the ordinal plus one, so reordering the enum's
 * constants changes the numbers on the wire.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeAttachmentPurposeUi implements FfiConverterRustBuffer<AttachmentPurposeUi> {
    public static final FfiConverterTypeAttachmentPurposeUi INSTANCE = new FfiConverterTypeAttachmentPurposeUi();

    private FfiConverterTypeAttachmentPurposeUi() {}

    @Override
    public AttachmentPurposeUi read(ByteBuffer buf) {
        try {
            // Subtracting one undoes write's offset, so tag 2 gives values()[1]. If
            // ErrorReporter.failWithCause returns for a bad tag, read returns null.
            return AttachmentPurposeUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(AttachmentPurposeUi value) {
        return 4L;
    }

    @Override
    public void write(AttachmentPurposeUi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
