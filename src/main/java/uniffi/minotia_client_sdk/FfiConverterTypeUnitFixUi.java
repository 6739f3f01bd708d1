/*
 * Encodes a UnitFixUi as latitude and longitude doubles, then accuracy as an unsigned int, then
 * the fix time as an unsigned long. read, write and allocationSize all visit the fields in that
 * order. The two doubles come from identical consecutive calls, so swapping write's first two
 * lines would swap the coordinates without any error.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeUnitFixUi implements FfiConverterRustBuffer<UnitFixUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeUnitFixUi INSTANCE = new FfiConverterTypeUnitFixUi();

    private FfiConverterTypeUnitFixUi() {}

    @Override
    @NotNull
    public UnitFixUi read(@NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // Java evaluates constructor arguments left to right, which is what makes the first double
        // read become lat and the second become lon.
        return new UnitFixUi(FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull UnitFixUi value) {
        Objects.requireNonNull(value);
        return FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getLat()) + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getLon()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAccuracyM()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFixAtMs());
    }

    @Override
    public void write(@NotNull UnitFixUi value, @NotNull ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterDouble.INSTANCE.write(value.getLat(), buf);
        FfiConverterDouble.INSTANCE.write(value.getLon(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAccuracyM(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFixAtMs(), buf);
    }
}
