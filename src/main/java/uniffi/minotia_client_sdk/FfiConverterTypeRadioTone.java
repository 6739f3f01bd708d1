/*
 * Maps RadioTone enum values to a 4-byte integer and back, using the constant's position in the
 * enum plus one. The number stored therefore depends on the order of the constants in RadioTone,
 * and reordering them changes what every encoded value means.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeRadioTone implements FfiConverterRustBuffer<RadioTone> {
    public static final int $stable = 0;
    public static final FfiConverterTypeRadioTone INSTANCE = new FfiConverterTypeRadioTone();

    private FfiConverterTypeRadioTone() {
    }

    @Override
    public RadioTone lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(RadioTone radioTone) {
        return FfiConverterRustBuffer.super.lower(radioTone);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RadioTone radioTone) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(radioTone);
    }

    @Override
    public RadioTone liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public long allocationSize_I7RO_PI(RadioTone value) {
        // Every tone occupies exactly one int, whichever constant it is.
        return 4L;
    }

    // Enum values are encoded 1-based.
    @Override
    public RadioTone read(ByteBuffer buf) {
        try {
            // A stored 1 gives values()[0]. A 0, a negative value or a value above the constant
            // count indexes out of range and ends in the catch below.
            return RadioTone.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.reportErrorWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(RadioTone value, ByteBuffer buf) {
        // This is the inverse of read: the first constant, with ordinal 0, is written as 1.
        buf.putInt(value.ordinal() + 1);
    }
}
