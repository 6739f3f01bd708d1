/*
 * Keeps an unsigned 16-bit value as a Java short on both sides, so lift and lower return their
 * argument. The boxed read and write go through read_BwKQO78 and write_vckuEUM, which
 * FfiConverterTypeNrChannelUi calls directly.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * An unsigned short as 2 bytes, big-endian; the Java short keeps the bit pattern. The boxed form
 * is Short.
 */
public final class FfiConverterUShort implements FfiConverter<Short, Short> {
    public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

    private FfiConverterUShort() {
    }

    @Override
    public Short lift(Short value) {
        return value;
    }

    @Override
    public Short lower(Short value) {
        return value;
    }

    @Override
    public Short read(ByteBuffer buf) {
        return read_BwKQO78(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Short value) {
        return 2L;
    }

    @Override
    public void write(Short value, ByteBuffer buf) {
        // Passing the Short auto-unboxes it, so a null value throws NullPointerException.
        write_vckuEUM(value, buf);
    }

    /**
     * Example: unsigned 65535 comes back as short -1.
     */
    public short read_BwKQO78(ByteBuffer buf) {
        return buf.getShort();
    }

    public long allocationSize_AGRhNks(short value) {
        return 2L;
    }

    public void write_vckuEUM(short value, ByteBuffer buf) {
        buf.putShort(value);
    }
}
