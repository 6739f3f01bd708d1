package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.CellId;

/**
 * An unsigned long as 8 bytes, big-endian; the Java long keeps the bit pattern. The boxed form
 * is CellId.
 */
public final class FfiConverterULong implements FfiConverter<CellId, Long> {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    @Override
    public CellId lift(Long value) {
        return new CellId(value.longValue());
    }

    @Override
    public Long lower(CellId value) {
        return value.value;
    }

    @Override
    public CellId read(ByteBuffer buf) {
        return new CellId(read_I7RO_PI(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(CellId value) {
        return 8L;
    }

    @Override
    public void write(CellId value, ByteBuffer buf) {
        write_4PLdz1A(value.value, buf);
    }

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
