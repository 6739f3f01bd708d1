/*
 * Converts the ButtonPressUi enum to and from a 4-byte integer in a byte buffer. The stored number
 * is the ordinal plus one, and read subtracts one to index values().
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeButtonPressUi implements FfiConverterRustBuffer<ButtonPressUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeButtonPressUi INSTANCE = new FfiConverterTypeButtonPressUi();

    private FfiConverterTypeButtonPressUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ButtonPressUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public ButtonPressUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(ButtonPressUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public ButtonPressUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ButtonPressUi read(ByteBuffer buf) {
        // If the number read is 0, index -1 is used; a number larger than the constant count runs
        // past the end of values(). In both cases the ArrayIndexOutOfBoundsException lands in this
        // catch and is reported.
        try {
            // Enum values are encoded 1-based
            return ButtonPressUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ButtonPressUi value) {
        // Every constant encodes in exactly 4 bytes, so the argument is not examined.
        return 4L;
    }

    @Override
    public void write(ButtonPressUi value, ByteBuffer buf) {
        // Example: ordinal 0 becomes 1 on the wire. Because of this 1-based encoding, a zero in
        // the buffer is never valid.
        buf.putInt(value.ordinal() + 1);
    }
}
