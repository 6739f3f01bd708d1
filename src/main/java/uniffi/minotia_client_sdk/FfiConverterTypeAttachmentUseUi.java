/*
 * Maps the AttachmentUseUi enum to and from a 4-byte integer in a RustBuffer, numbering the
 * constants from 1 in declaration order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeAttachmentUseUi implements FfiConverterRustBuffer<AttachmentUseUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeAttachmentUseUi INSTANCE = new FfiConverterTypeAttachmentUseUi();

    @Override
    public long allocationSize_I7RO_PI(final AttachmentUseUi value) {
        // Every constant occupies exactly the one int that write puts.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(final AttachmentUseUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public AttachmentUseUi lift(final RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(final AttachmentUseUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    private FfiConverterTypeAttachmentUseUi() {}

    @Override
    public AttachmentUseUi liftFromRustBuffer(final RustBuffer.ByValue rb) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rb);
    }

    @Override
    public AttachmentUseUi read(final ByteBuffer buf) {
        try {
            // This undoes write's +1, so a stored 1 selects values()[0]. A stored 0, or a number
            // past the last constant, throws an exception. That exception is passed to
            // ErrorReporter, and the method returns null instead of propagating it.
            return AttachmentUseUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(final AttachmentUseUi value, final ByteBuffer buf) {
        // The code is the ordinal plus one, so reordering the enum's constants changes the numbers
        // on the wire.
        buf.putInt(value.ordinal() + 1);
    }
}
