/*
 * Passes a signed Short unchanged through lift and lower, and reads or writes it as 2 bytes in the
 * ByteBuffer's current byte order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * A signed short as 2 bytes, big-endian.
 */
public final class FfiConverterShort implements FfiConverter<Short, Short> {
    public static final FfiConverterShort INSTANCE = new FfiConverterShort();

    private FfiConverterShort() {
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
        return buf.getShort();
    }

    @Override
    public long allocationSize_I7RO_PI(Short value) {
        return 2L;
    }

    /**
     * An overload for a primitive short that is not part of the interface; it returns the same
     * fixed 2 bytes without boxing.
     */
    public long allocationSize_I7RO_PI_2(short value) {
        return 2L;
    }

    @Override
    public void write(Short value, ByteBuffer buf) {
        // write unboxes with shortValue(), so a null value throws NullPointerException.
        buf.putShort(value.shortValue());
    }
}
