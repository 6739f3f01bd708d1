/*
 * Converts a HistoryPosition to and from its RustBuffer byte layout: a string id, two unsigned
 * longs for elapsed and total milliseconds, then a paused boolean. write emits the fields in that
 * order and read consumes them in the same order. allocationSize adds up the size of each field.
 * The lift and lower entry points delegate to the interface defaults, which are built on these
 * three methods.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHistoryPosition implements FfiConverterRustBuffer<HistoryPosition> {
    public static final int $stable = 0;
    public static final FfiConverterTypeHistoryPosition INSTANCE = new FfiConverterTypeHistoryPosition();

    private FfiConverterTypeHistoryPosition() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HistoryPosition historyPosition) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(historyPosition);
    }

    @Override
    public HistoryPosition lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(HistoryPosition historyPosition) {
        return FfiConverterRustBuffer.super.lower(historyPosition);
    }

    @Override
    public long allocationSize_I7RO_PI(HistoryPosition value) {
        // Sums the encoded size of the four fields that write emits. The order of the terms does
        // not affect the total, but the set of fields must match write exactly.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPaused()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotalMs()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getElapsedMs()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId());
    }

    @Override
    public HistoryPosition liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public HistoryPosition read(ByteBuffer byteBuffer) {
        // Reads a string, a ulong, a ulong and a boolean, in the order write produces them. The
        // two ulongs share a type, so swapping their order here or in write would not fail; it
        // would silently exchange the two values.
        return new HistoryPosition(FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), null);
    }

    @Override
    public void write(HistoryPosition historyPosition, ByteBuffer byteBuffer) {
        FfiConverterString.INSTANCE.write(historyPosition.getId(), byteBuffer);
        FfiConverterULong.INSTANCE.write_4PLdz1A(historyPosition.getElapsedMs(), byteBuffer);
        FfiConverterULong.INSTANCE.write_4PLdz1A(historyPosition.getTotalMs(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(historyPosition.getPaused(), byteBuffer);
    }
}
