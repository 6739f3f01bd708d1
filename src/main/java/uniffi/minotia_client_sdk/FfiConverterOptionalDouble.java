/*
 * Puts a presence byte in front of the eight-byte FfiConverterDouble encoding, so that a null
 * Double can cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable Double: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalDouble implements FfiConverterRustBuffer<Double> {
    public static final FfiConverterOptionalDouble INSTANCE = new FfiConverterOptionalDouble();

    private FfiConverterOptionalDouble() {
    }

    @Override
    public long allocationSize_I7RO_PI(Double value) {
        // For example, null takes 1 byte and 2.5 takes 1 + 8 = 9.
        return value == null ? 1L : 1L + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.doubleValue());
    }

    @Override
    public void write(Double value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterDouble.INSTANCE.write(value.doubleValue(), buf);
    }

    @Override
    public Double read(ByteBuffer buf) {
        // A zero tag yields null without reading further; any other tag reads eight more bytes.
        return buf.get() == 0 ? null : FfiConverterDouble.INSTANCE.read(buf);
    }
}
