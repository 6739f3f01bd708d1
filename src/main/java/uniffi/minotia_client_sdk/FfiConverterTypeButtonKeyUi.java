/*
 * Maps the ButtonKeyUi enum to a 4-byte integer equal to ordinal plus one, and reverses that on
 * read by indexing values() with the stored number minus one.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeButtonKeyUi implements FfiConverterRustBuffer<ButtonKeyUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeButtonKeyUi INSTANCE = new FfiConverterTypeButtonKeyUi();

    private FfiConverterTypeButtonKeyUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ButtonKeyUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public ButtonKeyUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(ButtonKeyUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public ButtonKeyUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ButtonKeyUi read(ByteBuffer buf) {
        // A stored value of 0 or of more than the constant count indexes outside values(). The
        // resulting ArrayIndexOutOfBoundsException is caught here as an IndexOutOfBoundsException
        // and reported.
        try {
            // Enum values are encoded 1-based
            return ButtonKeyUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ButtonKeyUi value) {
        // The size is fixed, independent of which constant is passed.
        return 4L;
    }

    @Override
    public void write(ButtonKeyUi value, ByteBuffer buf) {
        // Example: ordinal 2 is written as 3, and read maps 3 back to index 2. Changing the
        // constant order changes what is written.
        buf.putInt(value.ordinal() + 1);
    }
}
