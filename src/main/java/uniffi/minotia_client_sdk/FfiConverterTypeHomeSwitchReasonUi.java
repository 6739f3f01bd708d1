/*
 * Maps each HomeSwitchReasonUi constant to a 4-byte int, its ordinal plus one, on write, and back
 * through values() on read. Adding or reordering constants changes which number stands for which
 * reason.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeHomeSwitchReasonUi implements FfiConverterRustBuffer<HomeSwitchReasonUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeHomeSwitchReasonUi INSTANCE = new FfiConverterTypeHomeSwitchReasonUi();

    private FfiConverterTypeHomeSwitchReasonUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HomeSwitchReasonUi homeSwitchReasonUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(homeSwitchReasonUi);
    }

    @Override
    public HomeSwitchReasonUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(HomeSwitchReasonUi homeSwitchReasonUi) {
        return FfiConverterRustBuffer.super.lower(homeSwitchReasonUi);
    }

    @Override
    public long allocationSize_I7RO_PI(HomeSwitchReasonUi value) {
        // The size is fixed at 4 bytes for any constant, matching the single putInt in write.
        return 4L;
    }

    @Override
    public HomeSwitchReasonUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public HomeSwitchReasonUi read(ByteBuffer byteBuffer) {
        // Only an out-of-range index is caught here. A buffer with fewer than 4 bytes left makes
        // getInt throw BufferUnderflowException, which propagates to the caller.
        try {
            // enum discriminants on the wire are 1-based
            return HomeSwitchReasonUi.values()[byteBuffer.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // For example, a tag of 0 gives index -1, which throws; the error is reported and null
            // is returned rather than a constant.
            ErrorReporter.reportErrorWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(HomeSwitchReasonUi homeSwitchReasonUi, ByteBuffer byteBuffer) {
        byteBuffer.putInt(homeSwitchReasonUi.ordinal() + 1);
    }
}
