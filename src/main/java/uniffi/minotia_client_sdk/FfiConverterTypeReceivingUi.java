/*
 * Packs a ReceivingUi record into a RustBuffer as two unsigned ints, receiving and then waking,
 * followed by the bridged boolean, and unpacks it in the same order. allocationSize_I7RO_PI, read
 * and write each walk these three fields, so a field added, removed or moved in one of them has to
 * change in all three.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReceivingUi implements FfiConverterRustBuffer<ReceivingUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeReceivingUi INSTANCE = new FfiConverterTypeReceivingUi();

    private FfiConverterTypeReceivingUi() {
    }

    @Override
    public ReceivingUi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(ReceivingUi receivingUi) {
        return FfiConverterRustBuffer.super.lower(receivingUi);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ReceivingUi receivingUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(receivingUi);
    }

    @Override
    public ReceivingUi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public long allocationSize_I7RO_PI(ReceivingUi value) {
        // The size is the sum of the two unsigned-int sizes and the boolean size, as their
        // converters report them.
        return (FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getReceiving()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getWaking())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getBridged());
    }

    @Override
    public ReceivingUi read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the first int read becomes receiving and the
        // second becomes waking. The boolean after them is unboxed, and null is passed as the
        // final constructor argument.
        return new ReceivingUi(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), null);
    }

    @Override
    public void write(ReceivingUi value, ByteBuffer buf) {
        // The write order here must match the argument order in read; swapping these two lines
        // alone would exchange receiving and waking on the way back.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getReceiving(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getWaking(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getBridged(), buf);
    }
}
