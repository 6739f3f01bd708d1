/*
 * Encodes each HoldReasonUi constant as a 4-byte int equal to its ordinal plus one, and decodes it
 * by indexing values(). The declared order of the enum constants therefore defines the wire
 * values, and adding or reordering constants changes them.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeHoldReasonUi implements FfiConverterRustBuffer<HoldReasonUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeHoldReasonUi INSTANCE = new FfiConverterTypeHoldReasonUi();

    private FfiConverterTypeHoldReasonUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HoldReasonUi holdReasonUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(holdReasonUi);
    }

    @Override
    public HoldReasonUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(HoldReasonUi holdReasonUi) {
        return FfiConverterRustBuffer.super.lower(holdReasonUi);
    }

    @Override
    public long allocationSize_I7RO_PI(HoldReasonUi value) {
        // Every constant occupies exactly the 4 bytes of the single putInt in write.
        return 4L;
    }

    @Override
    public HoldReasonUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public HoldReasonUi read(ByteBuffer byteBuffer) {
        // A tag of 0, a negative tag, or one above the constant count indexes outside values() and
        // throws.
        try {
            // enum discriminants on the wire are 1-based
            return HoldReasonUi.values()[byteBuffer.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // The out-of-range tag is reported and null is returned instead of a constant.
            ErrorReporter.reportErrorWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(HoldReasonUi holdReasonUi, ByteBuffer byteBuffer) {
        // The first constant is sent as 1, and read maps it back to values()[0].
        byteBuffer.putInt(holdReasonUi.ordinal() + 1);
    }
}
