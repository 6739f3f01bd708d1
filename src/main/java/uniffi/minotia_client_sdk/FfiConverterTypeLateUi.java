/*
 * Converts LateUi to and from two unsigned longs in a RustBuffer, written as age in milliseconds
 * first and start time second. read takes them back in that order, and allocationSize adds the two
 * sizes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLateUi implements FfiConverterRustBuffer<LateUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeLateUi INSTANCE = new FfiConverterTypeLateUi();

    private FfiConverterTypeLateUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LateUi lateUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(lateUi);
    }

    @Override
    public LateUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(LateUi lateUi) {
        return FfiConverterRustBuffer.super.lower(lateUi);
    }

    @Override
    public long allocationSize_I7RO_PI(LateUi value) {
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getStartedAtMs()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAgeMs());
    }

    @Override
    public LateUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public LateUi read(ByteBuffer byteBuffer) {
        // Both fields are ulongs, so the wire gives no check on their order. The first value read
        // is the one write emitted from getAgeMs. Reordering the writes without matching the
        // constructor arguments would swap age and start time with no error.
        return new LateUi(FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), null);
    }

    @Override
    public void write(LateUi lateUi, ByteBuffer byteBuffer) {
        FfiConverterULong.INSTANCE.write_4PLdz1A(lateUi.getAgeMs(), byteBuffer);
        FfiConverterULong.INSTANCE.write_4PLdz1A(lateUi.getStartedAtMs(), byteBuffer);
    }
}
