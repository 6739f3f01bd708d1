/*
 * Holds an unsigned 32-bit value in UIntValue for callers and as a plain int on the wire. The
 * boxed read and write call the primitive read_OGnWXxg and write_qim9Vi0, which callers can also
 * use directly to skip creating a UIntValue.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.UIntValue;

/**
 * An unsigned int as 4 bytes, big-endian; the Java int keeps the bit pattern. The boxed form
 * is UIntValue.
 */
public final class FfiConverterUInt implements FfiConverter<UIntValue, Integer> {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {
    }

    @Override
    public UIntValue lift(Integer value) {
        // Example: unsigned 3000000000 arrives as int -1294967296 and is kept as that bit pattern.
        return new UIntValue(value.intValue());
    }

    @Override
    public Integer lower(UIntValue value) {
        return value.value;
    }

    @Override
    public UIntValue read(ByteBuffer buf) {
        return new UIntValue(read_OGnWXxg(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(UIntValue value) {
        return 4L;
    }

    @Override
    public void write(UIntValue value, ByteBuffer buf) {
        write_qim9Vi0(value.value, buf);
    }

    public int read_OGnWXxg(ByteBuffer buf) {
        return buf.getInt();
    }

    /**
     * Always 4, whatever the value.
     */
    public long allocationSize_j8A87jM(int value) {
        return 4L;
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        buf.putInt(value);
    }
}
