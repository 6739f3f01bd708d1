/*
 * Stores the CallCauseUi enum as a 4-byte integer equal to ordinal plus one, and reads it back by
 * indexing values() with the stored number minus one.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeCallCauseUi implements FfiConverterRustBuffer<CallCauseUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeCallCauseUi INSTANCE = new FfiConverterTypeCallCauseUi();

    private FfiConverterTypeCallCauseUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CallCauseUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public CallCauseUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(CallCauseUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public CallCauseUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public CallCauseUi read(ByteBuffer buf) {
        // Stored values of 0 or above the constant count index outside values(). The
        // ArrayIndexOutOfBoundsException is caught as an IndexOutOfBoundsException and reported.
        try {
            // Enum values are encoded 1-based
            return CallCauseUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CallCauseUi value) {
        // Every constant has the same 4-byte size.
        return 4L;
    }

    @Override
    public void write(CallCauseUi value, ByteBuffer buf) {
        // Example: ordinal 1 is written as 2. Adding constants anywhere but the end shifts the
        // numbers of those after it.
        buf.putInt(value.ordinal() + 1);
    }
}
