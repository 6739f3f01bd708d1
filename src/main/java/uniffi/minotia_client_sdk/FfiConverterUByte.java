/*
 * Converts single bytes between Java and the native side, reading and writing exactly one byte per
 * value. The Object-typed interface methods expect a ByteValue wrapper: they unwrap it, delegate
 * to the byte-typed methods and wrap the results back into a ByteValue. Any other argument type
 * fails with a ClassCastException. Lifting or lowering a plain byte leaves its bits unchanged.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.ByteValue;

public final class FfiConverterUByte implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

    private FfiConverterUByte() {}

    public byte lift_Wa3L5BU(byte value) {
        return value;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_qRK8ubM(((ByteValue) value).value);
    }

    public long allocationSize_qRK8ubM(byte value) {
        // The size is 1 whatever the byte, which matches the single put in write_0ky7B_Q.
        return 1L;
    }

    @Override
    public Object lift(Object value) {
        // Any Number is accepted here and narrowed with byteValue, so an Integer 300 becomes 44.
        byte lifted = lift_Wa3L5BU(((Number) value).byteValue());
        return new ByteValue(lifted);
    }

    public final byte lift_Wa3L5BU_2(int value) {
        // The cast keeps only the low 8 bits, so 255 gives -1 and 256 gives 0.
        return (byte) value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        byte lifted = liftFromRustBuffer_Wa3L5BU(rbuf);
        return new ByteValue(lifted);
    }

    public byte liftFromRustBuffer_Wa3L5BU(RustBuffer.ByValue rbuf) {
        // The inherited default returns an Object, which this method casts to ByteValue before
        // taking its byte.
        return ((ByteValue) FfiConverter.super.liftFromRustBuffer(rbuf)).value;
    }

    @Override
    public Object lower(Object value) {
        return lower_7apg3OU(((ByteValue) value).value);
    }

    public Byte lower_7apg3OU(byte value) {
        return value;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_7apg3OU(((ByteValue) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_7apg3OU(byte value) {
        return FfiConverter.super.lowerIntoRustBuffer(new ByteValue(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        byte value = read_Wa3L5BU(buf);
        return new ByteValue(value);
    }

    public byte read_Wa3L5BU(@NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        return lift_Wa3L5BU(buf.get());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_0ky7B_Q(((ByteValue) value).value, buf);
    }

    public void write_0ky7B_Q(byte value, @NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        buf.put(value);
    }
}
