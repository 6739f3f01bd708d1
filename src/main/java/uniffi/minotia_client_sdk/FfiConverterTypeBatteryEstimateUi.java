/*
 * Moves a BatteryEstimateUi between Java and a RustBuffer byte stream as a required status
 * followed by three optional parts. Those parts are an empty-at time in milliseconds, a rate in
 * percent per hour and a basis. allocationSize, write and read each handle these four fields in
 * the same order through their field converters. The RustBuffer-level methods defer to
 * FfiConverterRustBuffer's defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeBatteryEstimateUi implements FfiConverterRustBuffer<BatteryEstimateUi> {
    public static final int $stable = 0;
    /**
     * Sole instance, because the constructor is private.
     */
    public static final FfiConverterTypeBatteryEstimateUi INSTANCE = new FfiConverterTypeBatteryEstimateUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(final BatteryEstimateUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public BatteryEstimateUi lift(final RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(final BatteryEstimateUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    private FfiConverterTypeBatteryEstimateUi() {}

    @Override
    public long allocationSize_I7RO_PI(final BatteryEstimateUi value) {
        // Status is sized by its enum converter, which always returns a fixed 4 bytes. The other
        // three fields go through Optional converters, whose size depends on the value.
        long sizeForStatus = FfiConverterTypeBatteryStatusUi.INSTANCE.allocationSize_I7RO_PI(value.getStatus());
        long sizeForEmptyAtMs = FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getEmptyAtMs());
        long sizeForRatePctPerHour = FfiConverterOptionalFloat.INSTANCE.allocationSize_I7RO_PI(value.getRatePctPerHour());
        long sizeForBasis = FfiConverterOptionalTypeBatteryBasisUi.INSTANCE.allocationSize_I7RO_PI(value.getBasis());
        return sizeForStatus + sizeForEmptyAtMs + sizeForRatePctPerHour + sizeForBasis;
    }

    @Override
    public BatteryEstimateUi liftFromRustBuffer(final RustBuffer.ByValue rb) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rb);
    }

    @Override
    public BatteryEstimateUi read(final ByteBuffer buf) {
        // The reads must follow write's order because each one advances buf. The trailing null is
        // given to the constructor without reading anything.
        return new BatteryEstimateUi(
                FfiConverterTypeBatteryStatusUi.INSTANCE.read(buf),
                FfiConverterOptionalULong.INSTANCE.read(buf),
                FfiConverterOptionalFloat.INSTANCE.read(buf),
                FfiConverterOptionalTypeBatteryBasisUi.INSTANCE.read(buf),
                null);
    }

    @Override
    public void write(final BatteryEstimateUi value, final ByteBuffer buf) {
        FfiConverterTypeBatteryStatusUi.INSTANCE.write(value.getStatus(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getEmptyAtMs(), buf);
        FfiConverterOptionalFloat.INSTANCE.write(value.getRatePctPerHour(), buf);
        FfiConverterOptionalTypeBatteryBasisUi.INSTANCE.write(value.getBasis(), buf);
    }
}
