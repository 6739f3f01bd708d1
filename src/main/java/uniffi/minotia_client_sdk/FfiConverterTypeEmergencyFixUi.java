/*
 * Converts an EmergencyFixUi to and from a flat byte stream by handing each of its seven fields,
 * in one fixed order, to the converter for that field's type. allocationSize adds up the per-field
 * sizes so a buffer can be sized before write fills it, and read consumes the same fields in the
 * same order to rebuild the object, so the three must change together.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeEmergencyFixUi implements FfiConverterRustBuffer<EmergencyFixUi> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeEmergencyFixUi INSTANCE = new FfiConverterTypeEmergencyFixUi();

    private FfiConverterTypeEmergencyFixUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull EmergencyFixUi value) {
        // A plain sum of each field's own size, so a field added to or removed from write must be
        // mirrored here or the buffer is sized wrongly.
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFixAtMs()) + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getLat()) + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getLon()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAccuracyM()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getAltitudeM()) + FfiConverterOptionalFloat.INSTANCE.allocationSize_I7RO_PI(value.getSpeedMps()) + FfiConverterOptionalFloat.INSTANCE.allocationSize_I7RO_PI(value.getHeadingDeg());
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull EmergencyFixUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull EmergencyFixUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    @NotNull
    public EmergencyFixUi liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public EmergencyFixUi lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    @NotNull
    public EmergencyFixUi read(@NotNull ByteBuffer buf) {
        // Arguments are read in the order write emits them; lat and lon are both doubles, as are
        // speed and heading, so swapping either pair would not fail but would silently exchange
        // the values.
        return new EmergencyFixUi(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalFloat.INSTANCE.read(buf), FfiConverterOptionalFloat.INSTANCE.read(buf), null);
    }

    @Override
    public void write(@NotNull EmergencyFixUi value, @NotNull ByteBuffer buf) {
        // Fix time first, then latitude, longitude, accuracy and the three optional fields, the
        // sequence read relies on.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFixAtMs(), buf);
        FfiConverterDouble.INSTANCE.write(value.getLat(), buf);
        FfiConverterDouble.INSTANCE.write(value.getLon(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAccuracyM(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getAltitudeM(), buf);
        FfiConverterOptionalFloat.INSTANCE.write(value.getSpeedMps(), buf);
        FfiConverterOptionalFloat.INSTANCE.write(value.getHeadingDeg(), buf);
    }
}
