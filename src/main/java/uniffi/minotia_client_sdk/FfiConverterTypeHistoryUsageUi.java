/*
 * Converts HistoryUsageUi to and from its RustBuffer byte layout of seven fields. These are an
 * enabled flag, days as an unsigned int, entries and bytes as unsigned longs, an optional oldest
 * timestamp, a writing flag and an optional ring size. write fixes the field order, read must
 * consume the same sequence, and allocationSize must count the same seven fields. The lift and
 * lower methods reuse the interface defaults built on these.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHistoryUsageUi implements FfiConverterRustBuffer<HistoryUsageUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeHistoryUsageUi INSTANCE = new FfiConverterTypeHistoryUsageUi();

    private FfiConverterTypeHistoryUsageUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HistoryUsageUi historyUsageUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(historyUsageUi);
    }

    @Override
    public HistoryUsageUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(HistoryUsageUi historyUsageUi) {
        return FfiConverterRustBuffer.super.lower(historyUsageUi);
    }

    @Override
    public long allocationSize_I7RO_PI(HistoryUsageUi value) {
        // Each optional field is sized by its own converter, so a present value and an absent one
        // contribute different amounts. The terms list the same seven fields write emits, in
        // reverse order, which does not change the sum.
        return FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRingBytes()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getWriting()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getOldestMs()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBytes()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEntries()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getDays()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEnabled());
    }

    @Override
    public HistoryUsageUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public HistoryUsageUi read(ByteBuffer byteBuffer) {
        // Reads a boolean, a uint, two ulongs, an optional ulong, a boolean and an optional ulong,
        // matching write. Reordering either side alone shifts every later field onto the wrong
        // bytes.
        return new HistoryUsageUi(FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterUInt.INSTANCE.read_OGnWXxg(byteBuffer), FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterOptionalULong.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterOptionalULong.INSTANCE.read(byteBuffer), null);
    }

    @Override
    public void write(HistoryUsageUi historyUsageUi, ByteBuffer byteBuffer) {
        FfiConverterBoolean.INSTANCE.write(historyUsageUi.getEnabled(), byteBuffer);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(historyUsageUi.getDays(), byteBuffer);
        FfiConverterULong.INSTANCE.write_4PLdz1A(historyUsageUi.getEntries(), byteBuffer);
        FfiConverterULong.INSTANCE.write_4PLdz1A(historyUsageUi.getBytes(), byteBuffer);
        FfiConverterOptionalULong.INSTANCE.write(historyUsageUi.getOldestMs(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(historyUsageUi.getWriting(), byteBuffer);
        FfiConverterOptionalULong.INSTANCE.write(historyUsageUi.getRingBytes(), byteBuffer);
    }
}
