/*
 * Encodes AttachmentPartUi constants as a 4-byte int equal to the ordinal plus one, and decodes by
 * the reverse index.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeAttachmentPartUi implements FfiConverterRustBuffer<AttachmentPartUi> {
    public static final FfiConverterTypeAttachmentPartUi INSTANCE = new FfiConverterTypeAttachmentPartUi();

    private FfiConverterTypeAttachmentPartUi() {}

    @Override
    public AttachmentPartUi read(ByteBuffer buf) {
        try {
            // A tag of 1 picks values()[0]. A tag of 0, or one past the last constant, falls
            // outside the array, and the resulting exception is caught and reported.
            return AttachmentPartUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(AttachmentPartUi value) {
        return 4L;
    }

    @Override
    public void write(AttachmentPartUi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
