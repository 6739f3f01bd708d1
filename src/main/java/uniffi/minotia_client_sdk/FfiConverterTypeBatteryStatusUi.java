/*
 * Encodes BatteryStatusUi, the required status inside BatteryEstimateUi, as a 4-byte int equal to
 * its declaration position plus one.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeBatteryStatusUi implements FfiConverterRustBuffer<BatteryStatusUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeBatteryStatusUi INSTANCE = new FfiConverterTypeBatteryStatusUi();

    @Override
    public long allocationSize_I7RO_PI(final BatteryStatusUi value) {
        // Constant size, because every status is written as one int.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(final BatteryStatusUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public BatteryStatusUi lift(final RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(final BatteryStatusUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    private FfiConverterTypeBatteryStatusUi() {}

    @Override
    public BatteryStatusUi liftFromRustBuffer(final RustBuffer.ByValue rb) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rb);
    }

    @Override
    public BatteryStatusUi read(final ByteBuffer buf) {
        try {
            // Reading a stored 1 gives values()[0]. An out-of-range code such as 0 maps to index
            // -1 and throws. The exception is sent to ErrorReporter and null is returned, which
            // BatteryEstimateUi's read then passes to its constructor as the status.
            return BatteryStatusUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(final BatteryStatusUi value, final ByteBuffer buf) {
        // Codes depend on declaration order, so the order of the constants must stay in step with
        // whatever decodes these bytes.
        buf.putInt(value.ordinal() + 1);
    }
}
