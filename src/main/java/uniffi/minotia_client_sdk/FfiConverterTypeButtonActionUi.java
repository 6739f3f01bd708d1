/*
 * Maps the ButtonActionUi enum to a fixed 4-byte integer in a byte buffer. It writes ordinal plus
 * one, and reads the value back by indexing values() with the stored number minus one.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeButtonActionUi implements FfiConverterRustBuffer<ButtonActionUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeButtonActionUi INSTANCE = new FfiConverterTypeButtonActionUi();

    private FfiConverterTypeButtonActionUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ButtonActionUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public ButtonActionUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(ButtonActionUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public ButtonActionUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ButtonActionUi read(ByteBuffer buf) {
        // A stored 0 gives index -1, and a number past the last constant overruns the array. Both
        // throw ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, so the
        // catch reports them.
        try {
            // Enum values are encoded 1-based
            return ButtonActionUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ButtonActionUi value) {
        // Every constant takes the same 4 bytes, so the value is never inspected.
        return 4L;
    }

    @Override
    public void write(ButtonActionUi value, ByteBuffer buf) {
        // Example: the first constant, ordinal 0, is stored as 1. Reordering or inserting
        // constants changes the numbers written.
        buf.putInt(value.ordinal() + 1);
    }
}
