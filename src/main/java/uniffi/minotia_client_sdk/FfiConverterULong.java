/*
 * Carries an unsigned 64-bit value as ULongValue on the Java side and as a raw long on the wire.
 * read and write delegate to the primitive read_I7RO_PI and write_4PLdz1A, which
 * FfiConverterSequenceULong calls directly.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ULongValue;

/**
 * An unsigned long as 8 bytes, big-endian; the Java long keeps the bit pattern. The boxed form
 * is ULongValue.
 */
public final class FfiConverterULong implements FfiConverter<ULongValue, Long> {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    @Override
    public ULongValue lift(Long value) {
        // Example: unsigned 18446744073709551615 arrives as long -1 and keeps that bit pattern.
        return new ULongValue(value.longValue());
    }

    @Override
    public Long lower(ULongValue value) {
        return value.value;
    }

    @Override
    public ULongValue read(ByteBuffer buf) {
        return new ULongValue(read_I7RO_PI(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(ULongValue value) {
        return 8L;
    }

    @Override
    public void write(ULongValue value, ByteBuffer buf) {
        write_4PLdz1A(value.value, buf);
    }

    /**
     * getLong takes 8 bytes in the buffer's byte order and throws BufferUnderflowException if
     * fewer remain.
     */
    public long read_I7RO_PI(ByteBuffer buf) {
        return buf.getLong();
    }

    public long allocationSize_PUiSbYQ(long value) {
        return 8L;
    }

    public void write_4PLdz1A(long value, ByteBuffer buf) {
        buf.putLong(value);
    }
}
