/*
 * Converts BatteryBasisUi values to a 4-byte int and back, using each constant's declaration
 * position plus one as its code.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeBatteryBasisUi implements FfiConverterRustBuffer<BatteryBasisUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeBatteryBasisUi INSTANCE = new FfiConverterTypeBatteryBasisUi();

    @Override
    public long allocationSize_I7RO_PI(final BatteryBasisUi value) {
        // Fixed size, matching the single putInt in write.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(final BatteryBasisUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public BatteryBasisUi lift(final RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(final BatteryBasisUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    private FfiConverterTypeBatteryBasisUi() {}

    @Override
    public BatteryBasisUi liftFromRustBuffer(final RustBuffer.ByValue rb) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rb);
    }

    @Override
    public BatteryBasisUi read(final ByteBuffer buf) {
        try {
            // A stored 2 returns values()[1]. Codes below 1 or above the number of constants fall
            // outside the array. The exception is reported, and null comes back to the caller.
            return BatteryBasisUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(final BatteryBasisUi value, final ByteBuffer buf) {
        // Adding a constant anywhere but the end shifts the codes of every constant after it.
        buf.putInt(value.ordinal() + 1);
    }
}
